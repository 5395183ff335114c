package unnamed

/**
 * An amount's text with the colour it is shown in; [isCorrection] marks a correction of an
 * accrual (ReceiptsForAccrualsPM's month sum).
 */
data class ColoredAmount(val text: String, val color: Int, val isCorrection: Boolean)
