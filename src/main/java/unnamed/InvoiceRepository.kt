/*
 * Declares the suspend operations an invoice data source offers: counting, paging with or without
 * filters, looking up, drafting, creating and cancelling invoices, and fetching them by period.
 * sourceFlow gives collectors a signal that carries no data. Every call except observeInvoices
 * returns Any?, so callers must cast results to whatever the implementation produces.
 */
package unnamed

import com.cyrabex.samoz.samozan.new_arch.data.CheckType as CheckTypeResponse
import com.cyrabex.samoz.samozan.new_arch.data.ClientType as ClientTypeResponse
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType as PaymentTypeModeResponse
import com.cyrabex.samoz.samozan.domain.model.InvoiceStatusFilter
import com.cyrabex.samoz.samozan.new_arch.data.DateRange
import java.math.BigDecimal
import java.time.LocalDateTime

interface InvoiceRepository {

    /**
     * Emits Unit, so each value carries no payload and only signals an event to any number of
     * collectors.
     */
    val sourceFlow: kotlinx.coroutines.flow.SharedFlow<Unit>

    /**
     * Counts by status filter and date range together; the result type is left to the
     * implementation.
     */
    suspend fun countInvoices(filter: InvoiceStatusFilter, dateRange: DateRange): Any?

    suspend fun observeInvoices(searchQuery: String, dateRange: DateRange)

    /**
     * Unlike fetchPageFiltered, takes no page size, date range or search query.
     */
    suspend fun fetchPage(page: Int, filter: InvoiceStatusFilter): Any?

    suspend fun fetchPageFiltered(
        page: Int,
        pageSize: Int,
        statusFilter: InvoiceStatusFilter,
        dateRange: DateRange,
        searchQuery: String?,
    ): Any?

    suspend fun fetchInvoiceById(invoiceId: String): Any?

    suspend fun saveInvoiceDraft(
        invoiceType: CheckTypeResponse,
        paymentType: String,
        paymentMode: PaymentTypeModeResponse?,
        clientType: String,
        clientDisplayName: String?,
        clientEmail: String?,
        clientPhone: String?,
        clientInn: String?,
        clientKindType: ClientTypeResponse,
        taxOrganizationCode: String,
        serviceName: String,
        ignoreOktmoCode: String?,
        additionalInfo: String?,
        totalAmount: BigDecimal,
        selectedServices: List<*>,
    ): Any?

    suspend fun createInvoice(
        draftInvoiceId: String,
        incomeType: String,
        clientType: PaymentTypeModeResponse?,
        clientName: String,
        clientPhone: String,
        clientEmail: String,
        clientInn: String,
        serviceName: String,
    ): Any?

    suspend fun cancelInvoice(invoiceId: String): Any?

    suspend fun fetchInvoicesByPeriod(
        day: String,
        periodStart: LocalDateTime,
        periodEnd: LocalDateTime,
    ): Any?
}
