package unnamed

/**
 * A sum line that shows only with a text (the payment screen's rows; the tax balance's charged,
 * to-pay and payment lines): its text, and whether it shows (Kotlin callers name it isChecked).
 */
class PartnerStatus(@JvmField val text: String = "", isChecked: Boolean = false) {
    @JvmField
    val visible: Boolean = isChecked

    /** The hidden, empty line (the compiled call passes its default-argument mask). */
    constructor(@Suppress("UNUSED_PARAMETER") mask: Int) : this("", false)
}
