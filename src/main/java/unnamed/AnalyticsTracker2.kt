package unnamed

/**
 * Writes the app's data as JSON and reads it back (JsonMapper, on the app's Gson); the passport
 * data the user accepted is kept in that form, encrypted (TaxPayerRepository.getPassportInfo).
 */
interface AnalyticsTracker2 {

    fun serialize(value: Any): String

    fun <T> parse(json: String, type: Class<T>): T
}
