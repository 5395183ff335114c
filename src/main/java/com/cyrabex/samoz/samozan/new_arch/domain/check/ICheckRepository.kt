/*
 * Declares the repository contract for receipts (checks) and incomes: creating, paying, cancelling
 * and listing them, payment-type and acquirer lookups, income pages and summaries, and queued
 * offline operations. Every call except notifyReceiptsChanges returns an Rx stream. getUpdateEvent
 * and notifyReceiptsChanges form a pair for signalling that receipt data changed.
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
import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo
import com.cyrabex.samoz.samozan.server.model.ChecksListFilter
import com.cyrabex.samoz.samozan.server.model.ChecksListSort
import com.cyrabex.samoz.samozan.server.model.Income
import com.cyrabex.samoz.samozan.server.model.IncomesSummary
import com.cyrabex.samoz.samozan.server.model.NewAccountService
import com.cyrabex.samoz.samozan.server.request.NewSellRequest
import com.cyrabex.samoz.samozan.server.response.CancelSellResponse

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.math.BigDecimal

import okhttp3.ResponseBody

interface ICheckRepository {

    /**
     * Every payment detail is nullable, so the caller passes only those that apply to the chosen
     * payment type.
     */
    fun updateCheckPaymentType(
        invoiceId: String,
        acquirerId: String?,
        paymentType: PaymentType?,
        bankName: String?,
        bankBik: String?,
        currentAccount: String?,
        corrAccount: String?,
        phone: String?
    ): Single<CheckResponse>

    fun getIncomeInfo(inn: String, receiptId: String): Single<Income>

    /**
     * Full form with separate client and bank fields; the overload below takes the client as one
     * ClientInfo and needs a non-null acquirer id, with no check type or bank details.
     */
    fun createCheck(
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
    ): Single<CheckResponse>

    fun createCheck(
        acquirerId: String,
        clientInfo: ClientInfo,
        totalAmount: BigDecimal,
        services: List<NewAccountService>
    ): Single<CheckResponse>

    /**
     * offset and limit page the list, while the sort and filter lists shape it; the same list
     * types are taken by sendChecksToEmail and, filters only, by getMonthTotalCheckInfo.
     */
    fun getChecksList(
        offset: Int,
        limit: Int,
        sortValues: List<ChecksListSort>,
        filterValues: List<ChecksListFilter>
    ): Single<ChecksListResponse>

    fun getMonthTotalCheckInfo(filterValues: List<ChecksListFilter>): Single<MonthTotalCheckInfoResponse>

    fun getCheckInfoById(checkId: String): Single<CheckResponse>

    fun getCheckPdf(checkId: String): Single<ResponseBody>

    fun sendChecksToEmail(email: String, sortValues: List<ChecksListSort>, filterValues: List<ChecksListFilter>): Completable

    fun cancelCheck(checkId: String): Single<CheckResponse>

    fun makeCheckPaidWithoutReceipt(checkId: String): Single<CheckResponse>

    /**
     * Change-signal stream: each item is Unit, so it carries no data about what changed.
     */
    fun getUpdateEvent(): Observable<Unit>

    fun notifyReceiptsChanges()

    fun getFavoritePayments(): Single<FavoritePaymentsResponse>

    fun getAcquirerConfigInfo(): Single<AcquirersConfigInfo>

    fun getAcquirersByStatus(status: AcquirerStatus): Single<AcquirersResponse>

    fun getBindedAcquirers(): Single<AcquirersResponse>

    /**
     * Reads the show-cancelled setting that toggleCanceledVisibility sets.
     */
    fun isCanceledVisible(): Single<Boolean>

    fun toggleCanceledVisibility(visible: Boolean): Single<Unit>

    fun createIncome(checkId: String, operationTime: String, requestTime: String): Single<CheckResponse>

    fun cancelReceipt(receiptId: String, reason: String): Single<CancelSellResponse>

    /**
     * Takes limit before offset, unlike getChecksList and loadAccrualOperations, which take the
     * offset first, so arguments passed by position are easy to swap.
     */
    fun loadIncomes(limit: Int, offset: Int): Single<OperationPage>
    fun loadSummary(): Single<IncomesSummary>

    /**
     * The page of incomes from [pageIndex] (an offset) of one period and one kind of buyer (null:
     * any); the receipt list loads through it.
     */
    fun loadIncomesForRange(pageIndex: Int, itemsPerPage: Int, period: com.cyrabex.samoz.samozan.new_arch.data.DateRange?, transactionKind: com.cyrabex.samoz.samozan.new_arch.data.IncomeType?): Single<OperationPage>

    /**
     * The page of incomes from [offset] that the accrual [accrualId] was charged on, of one kind of
     * buyer (null: any).
     */
    fun loadAccrualOperations(accrualId: Long, offset: Int, limit: Int, incomeType: com.cyrabex.samoz.samozan.new_arch.data.IncomeType?): Single<OperationPage>

    /**
     * Returns Single<Unit> rather than Completable, so success arrives as an item; the lookups
     * below are keyed by an operation key, online ones giving an Income and offline ones a
     * NewSellRequest.
     */
    fun sendOfflineOperationsIfNeed(): Single<Unit>

    fun getStoredOnlineOperation(operationKey: String): Single<Income>
    fun getStoredOfflineOperation(operationKey: String): Single<NewSellRequest>
    fun removeAllOfflineOperations(): Single<Unit>
}
