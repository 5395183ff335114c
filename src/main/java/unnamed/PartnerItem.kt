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
) {
    /** A row of a partner's details (PartnerRightsMapper, PartnerContentAdapter). */
    sealed class Content

    /** A section's title. */
    data class Header(@JvmField val title: Int) : Content()

    /** The partner's text, shown while it has neither asked for nor been given rights. */
    data class Description(@JvmField val text: String) : Content()

    /** A right: its code, name and what it allows. */
    open class Permission(@JvmField val code: String, @JvmField val name: String, @JvmField val description: String) : Content() {
        override fun equals(other: Any?) = other is Permission && other.javaClass == javaClass && other.code == code
        override fun hashCode() = code.hashCode()
    }

    /** A right the partner asks for that the person may refuse: it is given when [checked]. */
    class Toggle(code: String, name: String, description: String, @JvmField val checked: Boolean) : Permission(code, name, description) {
        override fun equals(other: Any?) = super.equals(other) && (other as Toggle).checked == checked
        override fun hashCode() = 31 * super.hashCode() + checked.hashCode()
    }
}
