/*
 * Wraps each call of the check repository for the presentation layer. Almost every method forwards
 * its arguments unchanged and moves the subscription onto the RxJava IO scheduler with
 * subscribeOn, so repository work does not start on the subscriber's thread. Two methods unwrap a
 * list from the response before handing it on, and the stored-operation lookups only widen their
 * type to a nullable one. The update event and the receipts-change notification pass straight
 * through without any scheduler.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check

import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.domain.bannersControl.IBannersRepository
import com.cyrabex.samoz.samozan.new_arch.domain.check.ICheckRepository
import com.cyrabex.samoz.samozan.new_arch.domain.page.OperationPage
import com.cyrabex.samoz.samozan.server.model.AcquirerInfo
import com.cyrabex.samoz.samozan.server.model.Income
import com.cyrabex.samoz.samozan.server.model.IncomesSummary
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse as PaymentInfo
import com.cyrabex.samoz.samozan.server.request.NewSellRequest
import com.cyrabex.samoz.samozan.server.response.CancelSellResponse

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

/**
 * Checks and receipts through the check repository (the interactor that CheckInteractorFactory
 * builds; the coroutine CheckInteractor that waits in src/pending is another version's).
 * Requests start on the IO scheduler; lists are taken out of their server responses.
 */
class CheckInteractor(
    private val repository: ICheckRepository,
    private val bannersRepository: IBannersRepository
) : ICheckInteractor {

    /**
     * Returned exactly as the repository gives it, with no subscribeOn, so emissions arrive on
     * whatever thread the repository's source uses.
     */
    override fun getUpdateEvent(): Observable<Unit> = repository.getUpdateEvent()

    /**
     * subscribeOn only decides where the subscription starts; results are still delivered on the
     * thread that produced them, so callers that touch views need their own observeOn.
     */
    override fun loadSummary(): Single<IncomesSummary> =
        repository.loadSummary().subscribeOn(Schedulers.io())

    override fun loadIncomes(limit: Int, offset: Int): Single<OperationPage> =
        repository.loadIncomes(limit, offset).subscribeOn(Schedulers.io())

    /**
     * Both period and transactionKind may be null and are passed through as they are; what null
     * means is left to the repository.
     */
    override fun loadIncomesForRange(pageIndex: Int, itemsPerPage: Int, period: com.cyrabex.samoz.samozan.new_arch.data.DateRange?, transactionKind: com.cyrabex.samoz.samozan.new_arch.data.IncomeType?): Single<OperationPage> =
        repository.loadIncomesForRange(pageIndex, itemsPerPage, period, transactionKind).subscribeOn(Schedulers.io())

    override fun loadAccrualOperations(accrualId: Long, offset: Int, limit: Int, incomeType: com.cyrabex.samoz.samozan.new_arch.data.IncomeType?): Single<OperationPage> =
        repository.loadAccrualOperations(accrualId, offset, limit, incomeType).subscribeOn(Schedulers.io())

    override fun getCheckPdf(checkId: String): Single<ResponseBody> =
        repository.getCheckPdf(checkId).subscribeOn(Schedulers.io())

    override fun getIncomeInfo(inn: String, receiptId: String): Single<Income> =
        repository.getIncomeInfo(inn, receiptId).subscribeOn(Schedulers.io())

    /**
     * map runs only after the repository's Single succeeds and keeps just acquirersList; an error
     * skips map and reaches the subscriber unchanged.
     */
    override fun getBindedAcquirers(): Single<List<AcquirerInfo>> =
        repository.getBindedAcquirers().map { it.acquirersList }.subscribeOn(Schedulers.io())

    /**
     * The same unwrapping as above, keeping only the items of the favourites response.
     */
    override fun getFavoritePayments(): Single<List<PaymentInfo>> =
        repository.getFavoritePayments().map { it.items }.subscribeOn(Schedulers.io())

    override fun getCheckInfoById(checkId: String): Single<CheckResponse> =
        repository.getCheckInfoById(checkId).subscribeOn(Schedulers.io())

    override fun createIncome(checkId: String, operationTime: String, requestTime: String): Single<CheckResponse> =
        repository.createIncome(checkId, operationTime, requestTime).subscribeOn(Schedulers.io())

    /**
     * All eight arguments go to the repository in the same order; only invoiceId is required, and
     * every payment detail may be null.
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
    ): Single<CheckResponse> =
        repository.updateCheckPaymentType(
            invoiceId, acquirerId, paymentType, bankName, bankBik, currentAccount, corrAccount, phone
        ).subscribeOn(Schedulers.io())

    override fun cancelCheck(checkId: String): Single<CheckResponse> =
        repository.cancelCheck(checkId).subscribeOn(Schedulers.io())

    override fun makeCheckPaidWithoutReceipt(checkId: String): Single<CheckResponse> =
        repository.makeCheckPaidWithoutReceipt(checkId).subscribeOn(Schedulers.io())

    /**
     * map<Income?> { it } leaves the value untouched; it only widens the Single's type to the
     * nullable one the interface declares.
     */
    override fun getStoredOnlineOperation(operationKey: String): Single<Income?> =
        repository.getStoredOnlineOperation(operationKey).map<Income?> { it }.subscribeOn(Schedulers.io())

    /**
     * The same type widening, applied to the stored offline request.
     */
    override fun getStoredOfflineOperation(operationKey: String): Single<NewSellRequest?> =
        repository.getStoredOfflineOperation(operationKey).map<NewSellRequest?> { it }.subscribeOn(Schedulers.io())

    override fun removeAllOfflineOperations(): Single<Unit> =
        repository.removeAllOfflineOperations().subscribeOn(Schedulers.io())

    override fun sendOfflineOperationsIfNeed(): Single<Unit> =
        repository.sendOfflineOperationsIfNeed().subscribeOn(Schedulers.io())

    override fun isCanceledVisible(): Single<Boolean> =
        repository.isCanceledVisible().subscribeOn(Schedulers.io())

    override fun toggleCanceledVisibility(visible: Boolean): Single<Unit> =
        repository.toggleCanceledVisibility(visible).subscribeOn(Schedulers.io())

    /**
     * Runs synchronously on the caller's thread, unlike the Single-returning methods; the
     * annotation makes each call site compile with a warning.
     */
    @Deprecated(message = "Left for compatibility with the old architecture. don't use it with a new one", level = DeprecationLevel.WARNING)
    override fun notifyReceiptsChanges() = repository.notifyReceiptsChanges()

    /**
     * Returns the cancel response itself rather than a CheckResponse, unlike cancelCheck.
     */
    override fun cancelReceipt(receiptId: String, reason: String): Single<CancelSellResponse> =
        repository.cancelReceipt(receiptId, reason).subscribeOn(Schedulers.io())
}
