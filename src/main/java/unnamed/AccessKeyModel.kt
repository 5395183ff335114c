package unnamed

import java.time.OffsetDateTime

/**
 * A public access key that the taxpayer gave to a partner: its token is shown only when the key
 * is created or reissued; expiry is null for a key that does not expire.
 */
data class AccessKeyModel(
    val id: Long,
    val name: String,
    val token: String,
    val enabled: Boolean,
    val expiry: OffsetDateTime?,
    val created: OffsetDateTime?
)
