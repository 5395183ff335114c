/*
 * Remote storage contract for access-key entries, plus a flow whose element type is left open.
 */
package unnamed

interface RemoteDataStore {

    suspend fun loadNameById(id: Long): String?

    suspend fun saveEntry(name: String, id: Long?): AccessKeyModel

    suspend fun updateEnabled(enabled: Boolean): List<AccessKeyModel>

    suspend fun removeById(id: Long)

    val flow: kotlinx.coroutines.flow.Flow<*>

}
