package unnamed

/**
 * The invoice status that the invoice list is filtered by (InvoiceStatusFilter on the server's
 * side), or All.
 */
sealed class InvoiceListState {

    object Created : InvoiceListState()

    object FundReceived : InvoiceListState()

    object Paid : InvoiceListState()

    object PaidWithReceipt : InvoiceListState()

    object PaidWithoutReceipt : InvoiceListState()

    object ToPayment : InvoiceListState()

    object Cancelled : InvoiceListState()

    object All : InvoiceListState()
}
