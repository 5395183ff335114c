package unnamed

/**
 * The app's configuration from the server as the use cases read it: the features and regions
 * available, the required passport photo quality and photo similarity, and clearing what was
 * stored. ConfigurationRepositoryImpl implements it.
 */
interface DossRepository {

    suspend fun getAvailableFeatures()

    suspend fun getAvailableRegions(): List<TaxInfo>

    suspend fun getRequiredPhotosSimilarity(): Double

    suspend fun getRequiredPassportPhotoQuality(): Double

    suspend fun clean()
}
