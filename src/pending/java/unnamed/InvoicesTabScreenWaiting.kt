package unnamed

import androidx.fragment.app.Fragment
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices.OperationsAndInvoicesScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices.navArgs.StartPageArgs

// The redesigned design's page of the invoices tab: the rest of DispatchingLambda2's case 3,
// moved verbatim. These lines go back in place at the top of invoicesTabScreen in
// src/main/java/unnamed/InvoicesTabScreen.kt (around its lines, as the `else` branch) once
// OperationsAndInvoicesScreen compiles.
fun invoicesTabScreenWaiting(b: NavigationRouter, command: NavCommand): Fragment {
            val isEnabled = b.isRedesignEnabled()
            val fragment: Fragment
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
                // (here the lines that now stand in invoicesTabScreen, InvoicesTabScreen.kt)
            }
            fragment
}
