/*
 * Forwards check (invoice) calls straight to the Rx API and keeps income receipts in the
 * operations storage. Fetched pages are written to storage first and then read back from it, so
 * every page comes from the stored copy. A PublishRelay carries a bare signal whenever receipts
 * change: after an income is created, a receipt is cancelled or offline sales go out. Observers
 * reach that signal through getUpdateEvent. The stored setting for cancelled receipts decides what
 * the read-back pages hold, and offline sales leave storage only once the server has accepted
 * them.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.check

import com.cyrabex.samoz.samozan.new_arch.data.AcquirerStatus
import com.cyrabex.samoz.samozan.new_arch.data.CheckType
import com.cyrabex.samoz.samozan.new_arch.data.ClientInfo
import com.cyrabex.samoz.samozan.new_arch.data.ClientType
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import com.cyrabex.samoz.samozan.new_arch.data.responses.AcquirersResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.ChecksListResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.FavoritePaymentsResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.MonthTotalCheckInfoResponse
import com.cyrabex.samoz.samozan.new_arch.domain.page.OperationPage
import com.cyrabex.samoz.samozan.new_arch.storage.operations.IOperationsStorage
import com.cyrabex.samoz.samozan.server.RxApiService
import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo
import com.cyrabex.samoz.samozan.server.model.ChecksListFilter
import com.cyrabex.samoz.samozan.server.model.ChecksListRequest
import com.cyrabex.samoz.samozan.server.model.ChecksListSort
import com.cyrabex.samoz.samozan.server.model.Income
import com.cyrabex.samoz.samozan.server.model.IncomesSummary
import com.cyrabex.samoz.samozan.server.model.NewAccountService
import com.cyrabex.samoz.samozan.server.model.NewCheckRequest
import com.cyrabex.samoz.samozan.server.model.UpdateCheckPaymentTypeRequest
import com.cyrabex.samoz.samozan.server.request.CancelRequest
import com.cyrabex.samoz.samozan.server.request.CreateIncomeRequest
import com.cyrabex.samoz.samozan.server.request.MonthTotalCheckInfoRequest
import com.cyrabex.samoz.samozan.server.request.NewSellRequest
import com.cyrabex.samoz.samozan.server.request.SendChecksToEmailRequest
import com.cyrabex.samoz.samozan.server.response.CancelSellResponse
import com.cyrabex.samoz.samozan.utils.legacySharedPrefsHelper.ILegacySharedPrefsHelper
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.math.BigDecimal

import okhttp3.ResponseBody

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Checks (invoices) and receipts on the server (RxApiService), with the operations kept on the
 * device (IOperationsStorage) and the stored settings (ILegacySharedPrefsHelper). This is the
 * repository that CheckRepositoryDefinition builds; the coroutine CheckRepository that waits in
 * src/pending is another version's.
 */
class CheckRepository(
    private val api: RxApiService,
    private val operationsStorage: IOperationsStorage,
    private val prefsHelper: ILegacySharedPrefsHelper
) : ICheckRepository {

    /**
     * Both formatters use the XXX offset pattern, which writes the offset with a colon and writes
     * a zero offset as Z rather than +00:00.
     */
    companion object {
        // The server's time form, in the device's zone: 2019-08-30T08:39:00+03:00
        private val SERVER_TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
        /**
         * The same pattern is needed from java.time because the period bounds in
         * loadIncomesForRange are built as java.time values through java.time.ZoneId. The ThreeTen
         * formatter above cannot format those values.
         */
        private val RANGE_TIME_FORMAT = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
        // The server's buyer types for the kinds of income.
        private val BUYER_TYPES = mapOf(
            com.cyrabex.samoz.samozan.new_arch.data.IncomeType.FROM_INDIVIDUAL to "PERSON",
            com.cyrabex.samoz.samozan.new_arch.data.IncomeType.FROM_LEGAL_ENTITY to "COMPANY",
            com.cyrabex.samoz.samozan.new_arch.data.IncomeType.FROM_FOREIGN_AGENCY to "FOREIGN_AGENCY"
        )
    }

    /**
     * The relay holds no value and never completes or fails. A signal reaches only those
     * subscribed when accept is called, and a signal sent with nobody subscribed is lost.
     */
    private val updateEvents = PublishRelay.create<Unit>()

    /**
     * The arguments go positionally into the request, so their order must follow its constructor.
     * Most of them are nullable strings, so a swap such as bankBik and currentAccount would still
     * compile and would send the wrong field.
     */
    override fun updateCheckPaymentType(
        invoiceId: String,
        acquirerId: String?,
        paymentType: PaymentType?,
        bankName: String?,
        bankBik: String?,
        currentAccount: String?,
        corrAccount: String?,
        phone: String?
    ): Single<CheckResponse> = api.updateCheckPaymentType(
        UpdateCheckPaymentTypeRequest(
            invoiceId, acquirerId, paymentType, bankName, bankBik, currentAccount, corrAccount, phone
        )
    )

    override fun getIncomeInfo(inn: String, receiptId: String): Single<Income> =
        api.getIncomeInfo(inn, receiptId)

    /**
     * These values also go positionally into the request. A null clientName is sent as an empty
     * string, while the other nullable client fields stay null. The overload below goes the other
     * way for the INN and turns an empty one into null.
     */
    override fun createCheck(
        type: CheckType,
        acquirerId: String?,
        paymentType: PaymentType?,
        bankName: String?,
        bankPhone: String?,
        bankBik: String?,
        corrAccount: String?,
        currentAccount: String?,
        clientType: ClientType,
        clientName: String?,
        clientInn: String?,
        clientPhone: String?,
        clientEmail: String?,
        totalAmount: BigDecimal,
        services: List<NewAccountService>
    ): Single<CheckResponse> = api.createNewCheck(
        NewCheckRequest(
            type, acquirerId, paymentType, bankName, bankPhone, bankBik, corrAccount, currentAccount,
            clientType, clientName.orEmpty(), clientInn, clientPhone, clientEmail, totalAmount, services
        )
    )

    // A check paid through the given acquirer, for the client the user picked.
    override fun createCheck(
        acquirerId: String,
        clientInfo: ClientInfo,
        totalAmount: BigDecimal,
        services: List<NewAccountService>
    ): Single<CheckResponse> = api.createNewCheck(
        NewCheckRequest(
            type = CheckType.ACQUIRER,
            acquirerId = acquirerId,
            clientType = clientInfo.type,
            clientName = clientInfo.name,
            clientInn = clientInfo.inn.ifEmpty { null },
            totalAmount = totalAmount,
            services = services
        )
    )

    override fun getChecksList(
        offset: Int,
        limit: Int,
        sortValues: List<ChecksListSort>,
        filterValues: List<ChecksListFilter>
    ): Single<ChecksListResponse> =
        api.getChecksList(ChecksListRequest(offset, limit, sortValues, filterValues))

    override fun getMonthTotalCheckInfo(filterValues: List<ChecksListFilter>): Single<MonthTotalCheckInfoResponse> =
        api.getMonthTotalCheckInfo(MonthTotalCheckInfoRequest(filterValues))

    override fun getCheckInfoById(checkId: String): Single<CheckResponse> = api.getCheckInfoById(checkId)

    override fun getCheckPdf(checkId: String): Single<ResponseBody> = api.getCheckPdf(checkId)

    /**
     * The request takes the email last, after sort and filter, unlike this method's parameter
     * order.
     */
    override fun sendChecksToEmail(
        email: String,
        sortValues: List<ChecksListSort>,
        filterValues: List<ChecksListFilter>
    ): Completable = api.sendChecksToEmail(SendChecksToEmailRequest(sortValues, filterValues, email))

    override fun cancelCheck(checkId: String): Single<CheckResponse> = api.cancelCheck(checkId)

    override fun makeCheckPaidWithoutReceipt(checkId: String): Single<CheckResponse> =
        api.makeCheckPaidWithoutReceipt(checkId)

    /**
     * hide() returns a plain Observable, so callers cannot cast it back to the relay and push
     * signals themselves.
     */
    override fun getUpdateEvent(): Observable<Unit> = updateEvents.hide()

    /**
     * This class calls it after an income is created, a receipt is cancelled or offline sales are
     * sent. Callers can also use it for changes made elsewhere.
     */
    override fun notifyReceiptsChanges() = updateEvents.accept(Unit)

    override fun getFavoritePayments(): Single<FavoritePaymentsResponse> = api.getFavoritePaymentsForCheck()

    override fun getAcquirerConfigInfo(): Single<AcquirersConfigInfo> = api.getAcquirersConfigInfo()

    override fun getAcquirersByStatus(status: AcquirerStatus): Single<AcquirersResponse> =
        api.getAcquirersByStatus(status)

    override fun getBindedAcquirers(): Single<AcquirersResponse> = api.getAcquirersByStatus(AcquirerStatus.BINDED)

    /**
     * fromCallable defers the read until subscription, so each subscription sees the setting as it
     * is then, not as it was when this method was called.
     */
    override fun isCanceledVisible(): Single<Boolean> =
        Single.fromCallable { prefsHelper.readIsCanceledIncomesVisible() }

    // The server keeps the same setting; the stored one follows once it has answered.
    override fun toggleCanceledVisibility(visible: Boolean): Single<Unit> =
        api.updateHideCanceledReceipt().map { prefsHelper.updateIsCanceledIncomesVisible(visible) }

    /**
     * The check id goes both in the path and in the request body. The change signal fires only on
     * success, and a failed request sends no signal.
     */
    override fun createIncome(checkId: String, operationTime: String, requestTime: String): Single<CheckResponse> =
        api.createIncomeForCheck(checkId, CreateIncomeRequest(checkId, operationTime, requestTime))
            .doOnSuccess { notifyReceiptsChanges() }

    // The receipt is cancelled now, with the reason as the comment; the stored copy is marked too.
    override fun cancelReceipt(receiptId: String, reason: String): Single<CancelSellResponse> {
        // One time value serves as the operation time, the request time and the local cancel time,
        // so the server and the stored copy record the same moment.
        val time = SERVER_TIME_FORMAT.format(ZonedDateTime.now())
        val request = CancelRequest()
        request.receiptUuid = receiptId
        request.operationTime = time
        request.requestTime = time
        request.comment = reason
        return api.cancelSellV2(request)
            .doOnSuccess {
                // This runs only after the server has accepted the cancel. On an error the stored
                // operation keeps its state and no signal is sent.
                operationsStorage.cancelOnlineOperation(receiptId, time, reason)
                notifyReceiptsChanges()
            }
    }

    // The page is fetched from the server into the stored operations and read back from there,
    // with or without cancelled receipts as the setting says.
    override fun loadIncomes(limit: Int, offset: Int): Single<OperationPage> =
        api.getIncomes(limit, offset = offset)
            .doOnSuccess { operationsStorage.updateOnlineOperations(it) }
            .flatMap {
                // When this runs, doOnSuccess has already written the response to storage, so the
                // read includes it. The response itself is unused here: the page is whatever
                // stored online operations sit at the same limit and offset.
                operationsStorage.getOnlineOperations(limit, offset, prefsHelper.readIsCanceledIncomesVisible())
            }

    // The server filters by period and buyer; the page is stored like any other and read back
    // from the stored operations, keeping the receipts of this answer.
    override fun loadIncomesForRange(pageIndex: Int, itemsPerPage: Int, period: com.cyrabex.samoz.samozan.new_arch.data.DateRange?, transactionKind: com.cyrabex.samoz.samozan.new_arch.data.IncomeType?): Single<OperationPage> =
        api.getIncomes(itemsPerPage, offset = pageIndex,
            from = period?.from?.atStartOfDay(java.time.ZoneId.systemDefault())?.format(RANGE_TIME_FORMAT),
            to = period?.to?.plusDays(1)?.atStartOfDay(java.time.ZoneId.systemDefault())?.minusSeconds(1)?.format(RANGE_TIME_FORMAT),
            buyerType = transactionKind?.let { BUYER_TYPES.getValue(it) })
            .doOnSuccess { operationsStorage.updateOnlineOperations(it) }
            .flatMap { response ->
                val receipts = response.content.map { it.approvedReceiptUuid }.toSet()
                // The server was asked for the span from 00:00:00 of the first day to 23:59:59 of
                // the last day, in the device's zone. getValue throws for a kind missing from
                // BUYER_TYPES. Every stored online operation is read, and only those whose receipt
                // is in this response remain, in storage order. With cancelled receipts hidden,
                // the page can hold fewer than itemsPerPage. The end flag is the inverse of
                // hasMore.
                operationsStorage.getOnlineOperations(Int.MAX_VALUE, 0, prefsHelper.readIsCanceledIncomesVisible()).map { page ->
                    OperationPage(page.items.filter { it is com.cyrabex.samoz.samozan.new_arch.data.Operation.Online && it.receiptUuid in receipts }, !response.hasMore)
                }
            }

    // The accrual's incomes are kept with the others, so that one opens and is sent again the
    // same way; the page holds those of the response.
    override fun loadAccrualOperations(accrualId: Long, offset: Int, limit: Int, incomeType: com.cyrabex.samoz.samozan.new_arch.data.IncomeType?): Single<OperationPage> =
        api.getReceiptsForAccrual(accrualId, offset, limit, incomeType?.let { BUYER_TYPES.getValue(it) })
            .doOnSuccess { operationsStorage.updateOnlineOperations(com.cyrabex.samoz.samozan.server.response.GetIncomesResponse(content = it.incomes, hasMore = it.hasMore)) }
            .flatMap { response ->
                val receipts = response.incomes.map { it.approvedReceiptUuid }.toSet()
                // Unlike the range load, cancelled receipts are always kept here, whatever the
                // setting. The accrual incomes reach storage by being wrapped with hasMore in a
                // GetIncomesResponse.
                operationsStorage.getOnlineOperations(Int.MAX_VALUE, 0, true).map { page ->
                    OperationPage(page.items.filter { it is com.cyrabex.samoz.samozan.new_arch.data.Operation.Online && it.receiptUuid in receipts }, !response.hasMore)
                }
            }

    /**
     * The summary is saved to prefs only on success; a failure leaves the previously saved summary
     * in place.
     */
    override fun loadSummary(): Single<IncomesSummary> =
        api.getIncomesSummary().doOnSuccess { prefsHelper.saveIncomesSummary(it) }

    // Every stored offline sale is sent; those the server took are no longer kept, the others
    // stay for the next try.
    override fun sendOfflineOperationsIfNeed(): Single<Unit> =
        Observable.fromIterable(operationsStorage.getOfflineOperations())
            .concatMapMaybe { request -> api.addIncome(request).map { request }.toMaybe().onErrorComplete() }
            .toList()
            .map { sent ->
                if (sent.isNotEmpty()) {
                    // The list that was sent was read when the method was called, not at
                    // subscription. onErrorComplete turned each failed send into an empty result,
                    // so one failure did not stop the later ones. Storage is read again here and
                    // the sent requests are subtracted by equality, so sales stored in the
                    // meantime stay. Example: with three stored and the second failing, sent holds
                    // two and one remains.
                    operationsStorage.updateOfflineOperations(operationsStorage.getOfflineOperations() - sent.toSet())
                    // The signal fires only when at least one sale went out; when none did,
                    // storage is left unwritten.
                    notifyReceiptsChanges()
                }
            }

    /**
     * A missing operation makes !! throw, so the Single fails with a NullPointerException instead
     * of emitting null.
     */
    override fun getStoredOnlineOperation(operationKey: String): Single<Income> =
        operationsStorage.getOnlineOperation(operationKey).map { it!! }

    override fun getStoredOfflineOperation(operationKey: String): Single<NewSellRequest> =
        operationsStorage.getOfflineOperation(operationKey).map { it!! }

    /**
     * This clears every offline sale on subscription, not when called. Nothing is sent first and
     * no change signal follows.
     */
    override fun removeAllOfflineOperations(): Single<Unit> =
        Single.fromCallable { operationsStorage.updateOfflineOperations(emptyList()) }
}
