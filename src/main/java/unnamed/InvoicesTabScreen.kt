package unnamed

import androidx.fragment.app.Fragment
import com.cyrabex.samoz.samozan.new_arch.domain.datepicker.DateRange
import com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList.ChecksListScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices.OperationsAndInvoicesScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices.navArgs.StartPageArgs
import org.threeten.bp.LocalDate

/**
 * The invoices tab's screen for NavigationRouter's InvoiceFilterApplied branch (DispatchingLambda2's
 * case 3, moved). The invoice list is ChecksListScreen, the screen the compiled lambdas call
 * InvoiceListScreen (no file declares that name; the argument keys are the same). It reads its
 * range as the date picker's DateRange (threetenbp dates), empty for the whole current month. With
 * the redesign on, the tab is the redesigned design's page, OperationsAndInvoicesScreen, which
 * starts on the invoices with the same filter and range.
 */
fun invoicesTabScreen(b: NavigationRouter, command: NavCommand): Fragment {
            val fragment: Fragment
            val isEnabled = b.isRedesignEnabled()
            if (isEnabled == true) {
                val invoicesCommand = command as NavCommand.InvoiceFilterApplied
                val dateRange = invoicesCommand.dateRange
                val status = invoicesCommand.status
                val invoices = StartPageArgs.Invoices(status, dateRange)
                fragment = OperationsAndInvoicesScreen()
                fragment.setArguments(androidx.core.os.bundleOf(Pair("page_args", invoices)))
            } else {
                if (isEnabled != false) {
                    throw NoWhenBranchMatchedException()
                }
                val invoicesCommand = command as NavCommand.InvoiceFilterApplied
                val dateRange = invoicesCommand.dateRange
                val status = invoicesCommand.status
                fragment = ChecksListScreen()
                fragment.setArguments(
                    androidx.core.os.bundleOf(
                        Pair("ARG_DATE_RANGE", DateRange(dateRange?.from?.let { LocalDate.ofEpochDay(it.toEpochDay()) }, dateRange?.to?.let { LocalDate.ofEpochDay(it.toEpochDay()) })),
                        Pair("ARG_FILTER_STATUS_TYPE", status.name)
                    )
                )
            }
            return fragment
}
