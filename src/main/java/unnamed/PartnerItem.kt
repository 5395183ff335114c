package unnamed

/**
 * A partner's row in the partners list (PartnerListAdapter): its code, name and logo link, and the
 * label of its binding ([state], null when it has none) in the label's colours.
 */
data class PartnerItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val imageUrl: String,
    @JvmField val state: String?,
    @JvmField val stateBackgroundColor: Int,
    @JvmField val stateTextColor: Int,
)
