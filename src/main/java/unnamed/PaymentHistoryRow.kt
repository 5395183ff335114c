package unnamed

import androidx.annotation.DrawableRes

/**
 * One row of the ENS payments tab (PaymentStatusMapper builds it from a payment): the key that
 * tells rows apart, the status icon and text, the amount and date, and the payment's purpose, KBK
 * and receiver.
 */
data class PaymentHistoryRow(
    val key: String,
    @DrawableRes val iconRes: Int,
    val status: String,
    val amount: String,
    val date: String,
    val purpose: String,
    val kbk: String,
    val receiver: String,
)

/** The ENS payments as the rows of the payments tab (the mapper is PaymentStatusMapper). */
@Suppress("UNCHECKED_CAST")
fun ListMapper.map(payments: List<PaymentHistoryItem>): List<PaymentHistoryRow> = mapList(payments) as List<PaymentHistoryRow>
