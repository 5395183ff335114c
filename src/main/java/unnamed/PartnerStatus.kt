package unnamed

/**
 * A sum row of the payment screen: its text, and whether the row shows.
 */
class PartnerStatus(@JvmField val text: String, @JvmField val visible: Boolean) {
    /** The hidden, empty row (the compiled call passes its default-argument mask). */
    constructor(@Suppress("UNUSED_PARAMETER") mask: Int) : this("", false)
}
