package unnamed

/**
 * One row of a region list (RegionAdapter, ChooseRegionActivity, ChangeRegionOfActivity): the
 * region's code, which tells rows apart, its name, and whether it is ticked.
 */
class NamedItem(
    @JvmField val code: String,
    @JvmField val name: String,
    @JvmField val selected: Boolean,
)
