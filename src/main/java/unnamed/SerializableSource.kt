package unnamed

import java.io.Serializable

/**
 * All loads suspend and return a non-null list, whose items callers cast.
 */
interface SerializableSource {
    suspend fun loadFirst(): List<*>

    suspend fun loadSecond(): List<*>

    suspend fun loadByKey(key: String): List<*>

    suspend fun loadByName(name: String): List<*>
}
