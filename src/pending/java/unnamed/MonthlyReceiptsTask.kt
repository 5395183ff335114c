/*
 * Builds one InvoiceItem per month, from cursor's month through endMonth inclusive. Each item is
 * titled with monthNames at the month's zero-based ordinal plus the year, and carries
 * presenterFactory.actions. cursor is advanced in place, so the caller's Ref ends one month past
 * endMonth and a second call returns an empty list.
 */
package unnamed

import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListPM
import com.gnivts.selfemployed.R

import java.time.YearMonth

import java.util.concurrent.Callable

import kotlin.jvm.internal.Ref

class MonthlyReceiptsTask(
    val cursor: Ref.ObjectRef<YearMonth>,
    val endMonth: YearMonth,
    val presenter: ReceiptListPM,
    val monthNames: Array<out String>
) : Callable<List<InvoiceItem>> {
    override fun call(): List<InvoiceItem> {
        return buildList {
            // A cursor already after endMonth gives an empty list; a cursor equal to endMonth
            // gives one item.
            while (cursor.element.isAfter(endMonth).not()) {
                add(
                    presenter.run {
                        InvoiceItem(
                            month = cursor.element,
                            inv = createSummary(
                                title = resources.getString(
                                    R.string.two_string_mask,
                                    monthNames[cursor.element.month.ordinal],
                                    cursor.element.year.toString()
                                )
                            ),
                            actions = presenterFactory.actions
                        )
                    }
                )

                cursor.element = cursor.element.plusMonths(1)
            }
        }
    }
}
