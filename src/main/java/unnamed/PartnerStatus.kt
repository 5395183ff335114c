package unnamed

/** An amount line that shows only with a text (the tax balance's charged, to-pay and payment lines): its text and whether it shows checked. */
data class PartnerStatus(val text: String = "", val isChecked: Boolean = false)
package unnamed

/**
 * A sum row of the payment screen: its text, and whether the row shows.
 */
class PartnerStatus(@JvmField val text: String, @JvmField val visible: Boolean) {
    /** The hidden, empty row (the compiled call passes its default-argument mask). */
    constructor(@Suppress("UNUSED_PARAMETER") mask: Int) : this("", false)
}
