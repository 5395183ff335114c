package unnamed

/**
 * The help (FAQ) questions that match a search text; SupportRepository implements it.
 */
interface RecordFetcher {

    suspend fun fetchRecords(query: String?): List<RawItem>
}
