package unnamed

import com.cyrabex.samoz.samozan.paging.Paging
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.gnivts.selfemployed.R
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import com.cyrabex.samoz.samozan.new_arch.data.OperationStatus

/**
 * Turns a page of the DOSS payment history into the rows that PfrHistoryAdapter shows, as the
 * pension history did (ShowPayments): PAID and FAILED get their own icon and text, every other
 * status shows as in progress; the page is the last one when the server has no more.
 */
class DossStateStore(private val resources: ResourceProvider2) {

    // The two-digit year pattern shows only the year's last two digits.
    private val formatter = DateTimeFormatter.ofPattern("dd.MM.yy", Locale.getDefault())

    fun map(page: Listing<DossPayment>): Paging.Page<PaymentItem> {
        val rows = page.items.map {
            val (icon, text) = when (it.status) {
                OperationStatus.PAID -> R.drawable.ic_payment_successful to R.string.payment_accepted_status_text
                OperationStatus.FAILED -> R.drawable.ic_payment_failed to R.string.payment_fail
                else -> R.drawable.ic_payment_in_progress to R.string.in_progress_text
            }
            PaymentItem(icon, String.format("%1\$s::%2\$s", it.paidAt, it.amount), formatter.format(OffsetDateTime.parse(it.paidAt)),
                resources.getString(text), CurrencyHelper.formatCurrency(it.amount, true))
        }
        return object : Paging.Page<PaymentItem> {
            override val items = rows
            override val isEndReached = (page as? PagedResult<*>)?.isLast ?: true
        }
    }
}
