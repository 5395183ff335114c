package unnamed

import java.io.Serializable

/**
 * All loads suspend and return a non-null Serializable, which callers cast.
 */
interface SerializableSource {
    suspend fun loadFirst(): Serializable

    suspend fun loadSecond(): Serializable

    suspend fun loadByKey(key: String): Serializable

    suspend fun loadByName(name: String): Serializable
}
