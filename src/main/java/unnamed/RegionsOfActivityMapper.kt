package unnamed

/**
 * Turns the region history into the rows of the history list: the region's name as the title and
 * its OKTMO code as the value, in the order the server gives them.
 */
class RegionsOfActivityMapper {
    fun map(regions: List<RegionOfActivity>): List<NamedValue> =
        regions.map { NamedValue(it.code, it.name, it.code) }
}
