package unnamed

/**
 * saveEntry accepts a null id, unlike loadNameById and removeById.
 */
interface RemoteDataStore {

    suspend fun loadNameById(id: Long): String?

    suspend fun saveEntry(name: String, id: Long?)

    suspend fun updateEnabled(enabled: Boolean)

    suspend fun removeById(id: Long)

    fun getFlow(): kotlinx.coroutines.flow.Flow<*>

}
