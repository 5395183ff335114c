package unnamed

/**
 * A page of the operations-and-invoices screen: the screen's toolbar buttons act on the selected
 * page through it (the navigation button: bindNavigationCommand, upload: bindFilterCommand, help:
 * bindReloadCommand). OperationsTabsHandler calls it RefreshableTab.
 */
interface ReceiptListCommands {
    fun bindReloadCommand()
    fun bindNavigationCommand()
    fun bindFilterCommand()
}
