package unnamed

/**
 * What the redesigned receipt list passes on to its model besides its views: a reload, the help
 * and the period filter.
 */
interface ReceiptListCommands {
    fun bindReloadCommand()

    fun bindNavigationCommand()

    fun bindFilterCommand()
}
