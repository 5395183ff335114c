package unnamed

/**
 * A region where the taxpayer has worked: its OKTMO code and name, newest first, and the server's
 * dates it began and ended (to is null for the current one).
 */
data class RegionOfActivity(val code: String, val name: String, val from: String = "", val to: String? = null)
