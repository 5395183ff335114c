package unnamed

import java.time.OffsetDateTime

/**
 * The access keys that PublicAccessRepository last had from the server, kept in memory for the
 * process, in the order they came.
 */
class AccessKeyDao {
    private val keys = LinkedHashMap<Long, AccessKeyModel>()

    @Synchronized
    fun getAll(): List<AccessKeyModel> = keys.values.toList()

    @Synchronized
    fun insert(key: AccessKeyModel) {
        keys[key.id] = key
    }

    @Synchronized
    fun insertAll(list: List<AccessKeyModel>) {
        keys.clear()
        list.forEach(::insert)
    }

    @Synchronized
    fun updateToken(id: Long, token: String) {
        keys[id]?.let { keys[id] = it.copy(token = token) }
    }

    /** A key that ends now or earlier is no longer enabled. */
    @Synchronized
    fun updateExpiry(id: Long, expiresAt: OffsetDateTime) {
        keys[id]?.let { keys[id] = it.copy(expiry = expiresAt, enabled = expiresAt.isAfter(OffsetDateTime.now())) }
    }
}
