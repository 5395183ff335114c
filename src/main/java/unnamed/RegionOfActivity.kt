package unnamed

/**
 * A region where the taxpayer has worked: its OKTMO code and name, newest first.
 */
data class RegionOfActivity(val code: String, val name: String)
