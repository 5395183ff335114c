package unnamed

import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices.OperationsAndInvoicesScreen

/**
 * Mode 0 hands the screen's pages to its pager adapter; mode 1 (the toolbar's navigation button)
 * and mode 2 (upload) pass the click on to the page at the given position, as OperationsTabsHandler
 * does for help.
 */
class ItemsHandler(val screen: OperationsAndInvoicesScreen, val mode: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        if (mode == 0) {
            (screen.binding.pager.adapter as OperationsPagerAdapter).differ.submitList(p0 as List<InvoiceTab>)
            return
        }
        // ViewPager2 tags each page's fragment "f" plus its position.
        val page = screen.childFragmentManager.findFragmentByTag("f$p0") as? ReceiptListCommands ?: return
        if (mode == 1) page.bindNavigationCommand() else page.bindFilterCommand()
    }
}
