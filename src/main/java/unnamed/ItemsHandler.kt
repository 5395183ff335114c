package unnamed

import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices.OperationsAndInvoicesScreen

/**
 * Mode 0 hands the screen's pages to its pager adapter; mode 1 (the toolbar's navigation button)
 * asks the page at the given position to reload, and mode 2 (upload) for its period filter, as
 * OperationsTabsHandler asks it for its help.
 */
class ItemsHandler(val screen: OperationsAndInvoicesScreen, val mode: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        if (mode == 0) {
            (screen.binding.pager.adapter as OperationsPagerAdapter).differ.submitList(p0 as List<InvoiceTab>)
            return
        }
        // ViewPager2 tags each page's fragment "f" plus its position.
        val page = screen.childFragmentManager.findFragmentByTag("f$p0") as? ReceiptListCommands ?: return
        if (mode == 1) page.bindReloadCommand() else page.bindFilterCommand()
    }
}
