package unnamed

/**
 * A region in the registration's region list: its OKTMO code, its name, and whether it is the
 * chosen one.
 */
data class RegionItem(val code: String, val name: String, val selected: Boolean)
