package unnamed

/** An amount line that shows only with a text (the tax balance's charged, to-pay and payment lines): its text and whether it shows checked. */
data class PartnerStatus(val text: String = "", val isChecked: Boolean = false)
