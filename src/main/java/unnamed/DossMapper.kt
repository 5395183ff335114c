package unnamed

/**
 * Whether voluntary pension contributions are available, as the server's feature list last said;
 * AvailableFeaturesDao (bound as DossMapper) answers it from the stored features.
 */
interface DossMapper {

    suspend fun isDossAvailable(): Boolean
}
