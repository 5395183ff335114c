package unnamed

import com.cyrabex.samoz.samozan.utils.main.DateHelper

/**
 * Turns the region history into the rows of the history list: the region's name as the title and
 * its dates as the value ("05.07.19 – 17.08.20", only the first for the current region, as
 * RegionHistoryActivity shows them), in the order the server gives them.
 */
class RegionsOfActivityMapper {
    fun map(regions: List<RegionOfActivity>): List<NamedValue> =
        regions.map { NamedValue(it.code, it.name, listOfNotNull(date(it.from), it.to?.let(::date)).joinToString(" – ")) }

    private fun date(serverDate: String): String? = DateHelper.parseServerDate(serverDate)?.let(DateHelper::formatToDayMonthYY)
}
