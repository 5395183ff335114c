package unnamed

/**
 * One row of a payment history list (PfrHistoryAdapter): the status icon, the id that tells rows
 * apart, and the date, status and amount as they are shown.
 */
class PaymentItem(
    @JvmField val imageId: Int,
    @JvmField val stuffId: String,
    @JvmField val date: String,
    @JvmField val status: String,
    @JvmField val amount: String,
)
