package unnamed

/**
 * The receipt list's totals as the header shows them: the period, the count, the fee and the sum
 * (already formatted), and whether the fee line shows.
 */
data class ReceiptListSummary(
    val message: String,
    val countText: String,
    val feeText: String,
    val sumText: String,
    val showFee: Boolean
)
