package unnamed

/**
 * The local source that DossRepositoryImpl reads its configuration from.
 */
interface DossMapper {

    suspend fun isEnabled(): Boolean
}
