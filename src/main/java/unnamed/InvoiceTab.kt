package unnamed

import com.cyrabex.samoz.samozan.domain.model.InvoiceStatusFilter
import com.cyrabex.samoz.samozan.new_arch.data.DateRange

/**
 * A page of the operations-and-invoices screen (OperationsAndInvoicesPM calls it FilterState, the
 * pager adapter Filtered and Unfiltered): viewType is its tab's position, and the commands that the
 * toolbar sends to the selected page carry it.
 */
sealed class InvoiceTab(val viewType: Int) {

    /** The operations (the receipts) page. */
    class Operations : InvoiceTab(0)

    /** The invoices page, with its status filter and date range. */
    class Invoices(@JvmField val status: InvoiceStatusFilter, @JvmField val dateRange: DateRange?) : InvoiceTab(1)
}
