/*
 * Runs invoice API calls on the IO dispatcher and turns status filters and optional date ranges
 * into lists of Face key/value parameters. Calls that change an invoice (cancel, approve, receipt,
 * create, change payment type) emit Unit on a shared flow once the API call returns, so observers
 * can reload. Read calls catch failures: when isRetryable holds they return an empty result, and
 * otherwise they rethrow.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.invoice

import com.cyrabex.samoz.samozan.data.server.response.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.data.CheckType as CheckTypeResponse
import com.cyrabex.samoz.samozan.new_arch.data.ClientType as ClientTypeResponse
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType as PaymentTypeModeResponse
import com.cyrabex.samoz.samozan.domain.model.InvoiceStatusFilter
import com.cyrabex.samoz.samozan.new_arch.data.DateRange
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.SharedFlow
import unnamed.ChecksListRequest
import unnamed.ChecksListResponse
import unnamed.CommonUtils
import kotlinx.coroutines.withContext
import unnamed.DefaultList
import unnamed.DispatcherProvider
import unnamed.Face
import unnamed.FilterState
import unnamed.FilteredFaces
import unnamed.InvoiceApi
import unnamed.InvoiceCreateRequest
import unnamed.InvoiceRepository
import unnamed.Listing
import unnamed.MonthTotalCheckInfoResponse
import unnamed.PaymentTypeChangeRequest
import unnamed.ReceiptRequest
import unnamed.isRetryable
import unnamed.toIsoOffsetString

class InvoiceRepositoryImpl(
    private val api: InvoiceApi,
    private val dispatchers: DispatcherProvider,
) : InvoiceRepository {

    /**
     * A replay of one with DROP_OLDEST means emit never suspends and a new subscriber receives the
     * latest Unit at once. The initial tryEmit makes the first collection fire before any change
     * has happened.
     */
    private val eventFlow = kotlinx.coroutines.flow.MutableSharedFlow<Unit>(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST).apply { tryEmit(Unit) }

    /**
     * Both bounds are read in UTC. The from bound becomes the start of its day and the to bound
     * becomes LocalTime.MAX of its day, so from and to on the same day cover 00:00 through
     * 23:59:59.999999999. A null range, or a null end, adds no parameter.
     */
    private fun buildDateRangeParams(range: DateRange?): List<Face> = buildList {
        range?.from?.let { add(Face("from", it.atStartOfDay().atOffset(ZoneOffset.UTC).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))) }
        range?.to?.let { add(Face("to", it.atTime(LocalTime.MAX).atOffset(ZoneOffset.UTC).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))) }
    }

    private fun buildStatusParams(filter: InvoiceStatusFilter): List<Face> {
        // The value sent is the filter's toString.
        return listOf(Face("status", filter.toString()))
    }

    override val sourceFlow: SharedFlow<Unit> get() = eventFlow

    /**
     * The event is emitted by also only after withContext returns normally, so a throwing API call
     * emits nothing. The emit runs on the caller's context, not on IO.
     */
    override suspend fun cancelInvoice(invoiceId: String): CheckResponse =
        withContext(dispatchers.io()) {
            api.cancelInvoice(invoiceId)
        }.also { eventFlow.emit(Unit) }

    override suspend fun makeInvoiceAsPaid(invoiceId: String): CheckResponse =
        withContext(dispatchers.io()) {
            api.approveInvoice(invoiceId)
        }.also { eventFlow.emit(Unit) }

    override suspend fun createReceiptForInvoice(invoiceId: String, from: LocalDateTime, to: LocalDateTime): CheckResponse =
        withContext(dispatchers.io()) {
            api.printReceipt(invoiceId, ReceiptRequest(invoiceId, from.toIsoOffsetString(), to.toIsoOffsetString()))
        }.also { eventFlow.emit(Unit) }

    /**
     * Emits no event. It sends the shared default list, the date parameters and the address.
     */
    override suspend fun sendChecksToEmail(email: String, range: DateRange?) {
        withContext(dispatchers.io()) {
            api.sendTableToEmail(FilterState(listOf(defaultList), buildDateRangeParams(range), email))
        }
    }

    override suspend fun createInvoice(
        checkType: CheckTypeResponse,
        invoiceId: String, paymentType: PaymentTypeModeResponse, acquirerId: String,
        bankName: String, bankBik: String, currentAccount: String, corrAccount: String,
        clientType: ClientTypeResponse, clientName: String, clientInn: String,
        clientEmail: String, clientPhone: String, totalAmount: BigDecimal, services: List<String>,
    ): CheckResponse =
        withContext(dispatchers.io()) {
            api.createInvoice(InvoiceCreateRequest(
                checkType, invoiceId, paymentType, acquirerId, bankName, bankBik, currentAccount, corrAccount,
                clientType, clientName, clientInn, clientEmail, clientPhone, totalAmount, services,
            ))
        }.also { eventFlow.emit(Unit) }

    override suspend fun changePaymentType(
        invoiceId: String, inn: String, paymentType: PaymentTypeModeResponse, acquirerId: String,
        bankName: String, bankBik: String, currentAccount: String, corrAccount: String,
    ): CheckResponse =
        withContext(dispatchers.io()) {
            api.changePaymentType(PaymentTypeChangeRequest(
                invoiceId, inn, paymentType, acquirerId, bankName, bankBik, currentAccount, corrAccount,
            ))
        }.also { eventFlow.emit(Unit) }

    /**
     * The page index is turned into an offset: page 2 gives offset 20 with limit 10. A retryable
     * failure returns an empty list, which looks the same as a page past the end.
     */
    override suspend fun loadInvoices(page: Int, filter: InvoiceStatusFilter): List<CheckResponse> =
        runCatching {
            withContext(dispatchers.io()) {
                api.getInvoiceTable(ChecksListRequest(page * PAGE_SIZE, PAGE_SIZE, listOf(defaultList), buildStatusParams(filter)))
            }.items
        }.getOrElse {
            if (it.isRetryable()) emptyList() else throw it
        }

    /**
     * Here page goes to the request unchanged, with no multiplication by the limit. The parameters
     * are sent in a fixed order: date range, then status, then context, which is added only when
     * non-null.
     */
    override suspend fun loadInvoices(
        page: Int, limit: Int, filter: InvoiceStatusFilter,
        range: DateRange?, context: String?,
    ): Listing<CheckResponse> =
        runCatching {
            withContext(dispatchers.io()) {
                api.getInvoiceTable(ChecksListRequest(page, limit, listOf(defaultList),
                    buildDateRangeParams(range) + buildStatusParams(filter) + buildList { if (context != null) add(Face("context", context)) }
                ))
            }
        }.getOrElse {
            if (it.isRetryable()) ChecksListResponse(emptyList()) else throw it
        }.let { Listing.create(it.items, hasNext = !it.isHasMore) }

    override suspend fun getMonthInvoiceInfo(filter: InvoiceStatusFilter, range: DateRange?): MonthTotalCheckInfoResponse =
        runCatching {
            withContext(dispatchers.io()) {
                api.calculateSum(FilteredFaces(buildDateRangeParams(range) + buildStatusParams(filter)))
            }
        }.getOrElse {
            // A retryable failure yields the shared EMPTY totals instead of throwing.
            if (it.isRetryable()) MonthTotalCheckInfoResponse.EMPTY else throw it
        }

    companion object {
        /**
         * One DefaultList instance is reused in every request this class builds.
         */
        private val defaultList = DefaultList()

        /** Invoices per page of the two-argument loadInvoices: the request's own default of ten rows. */
        private const val PAGE_SIZE = 10
    }
}
