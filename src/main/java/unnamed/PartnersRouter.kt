package unnamed

import com.gnivts.selfemployed.R

/**
 * Where the partners list leads: the text shown over an empty list, the help tip, and a partner's
 * details for a tapped row.
 */
class PartnersRouter(private val resources: ResourceProvider2) {

    fun resolveTitle(tab: Int): String = resources.getString(R.string.empty_list)

    fun resolveHelp(): AmountRangeSpec =
        NavCommand.TipShown(resources.getString(R.string.partners_helper_title), resources.getString(R.string.partners_helper_message), null)

    fun resolveItem(item: PartnerItem): AmountRangeSpec = NavCommand.PartnerInfoRequested(item.id)
}
