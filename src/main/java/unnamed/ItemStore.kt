/*
 * Contract to save, load, watch as a flow, and clear stored items.
 */
package unnamed

import java.io.Serializable

interface ItemStore {
    suspend fun save(items: List<*>)

    suspend fun load(): Serializable

    fun observe(): kotlinx.coroutines.flow.Flow<*>

    fun clear()
}
