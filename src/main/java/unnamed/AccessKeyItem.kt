package unnamed

/** A row of the access keys list: the key's name and its status, in the status's colour. */
data class AccessKeyItem(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val status: String,
    @JvmField val statusColor: Int
)
