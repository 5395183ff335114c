package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check

import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.domain.page.OperationPage
import com.cyrabex.samoz.samozan.server.model.AcquirerInfo
import com.cyrabex.samoz.samozan.server.model.Income
import com.cyrabex.samoz.samozan.server.model.IncomesSummary
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse as PaymentInfo
import com.cyrabex.samoz.samozan.server.request.NewSellRequest
import com.cyrabex.samoz.samozan.server.response.CancelSellResponse

import io.reactivex.Observable
import io.reactivex.Single

import kotlin.DeprecationLevel

import okhttp3.ResponseBody

/**
 * Operations on checks and receipts; results and failures are delivered through the returned Rx
 * streams, so callers handle errors in onError.
 */
interface ICheckInteractor {

    /**
     * @return stream of [Unit] update events
     */
    fun getUpdateEvent(): Observable<Unit>

    /**
     * Loads the incomes summary separately from loadIncomes, so totals and the listed page are
     * fetched independently.
     */
    fun loadSummary() : Single<IncomesSummary>
    /**
     * @return page of incomes. Limit and offset determine the page that is returned
     */
    fun loadIncomes(limit: Int, offset: Int) : Single<OperationPage>
    /**
     * @return page of incomes of [period] from a buyer of [transactionKind] (null: any), from the
     * offset [pageIndex]
     */
    fun loadIncomesForRange(pageIndex: Int, itemsPerPage: Int, period: com.cyrabex.samoz.samozan.new_arch.data.DateRange?, transactionKind: com.cyrabex.samoz.samozan.new_arch.data.IncomeType?) : Single<OperationPage>
    /**
     * @return single with content of income receipt pdf
     */
    /**
     * One page of the incomes that an accrual was charged on (its period's receipts), of one
     * kind of buyer or, with null, of all.
     */
    fun loadAccrualOperations(accrualId: Long, offset: Int, limit: Int, incomeType: com.cyrabex.samoz.samozan.new_arch.data.IncomeType?) : Single<OperationPage>

    fun getCheckPdf(checkId: String) : Single<ResponseBody>
    /**
     * @return [Income] by [receiptId] of [inn]
     */
    fun getIncomeInfo(inn: String, receiptId: String) : Single<Income>

    /**
     * These return a Single of a List rather than a Maybe, so having nothing bound or no favorites
     * can only arrive as a list, never as an empty completion.
     */
    fun getBindedAcquirers() : Single<List<AcquirerInfo>>
    fun getFavoritePayments() : Single<List<PaymentInfo>>

    /**
     * @return object of [CheckResponse]
     */
    fun getCheckInfoById(checkId: String) : Single<CheckResponse>

    /**
     * @return object of [CheckResponse]
     */
    fun createIncome(checkId: String, operationTime: String, requestTime: String): Single<CheckResponse>

    /**
     * @return object of [CheckResponse]
     */
    fun updateCheckPaymentType(invoiceId: String, acquirerId: String?, paymentType: PaymentType?, bankName: String?, bankBik: String?, currentAccount: String?, corrAccount: String?, phone: String?) : Single<CheckResponse>

    /**
     * @return object of [CheckResponse]
     */
    fun cancelCheck(checkId: String) : Single<CheckResponse>

    /**
     * @return object of [CheckResponse]
     */
    fun makeCheckPaidWithoutReceipt(checkId: String) : Single<CheckResponse>

    /**
     * @return stored check or null if there is no check stored
     */
    fun getStoredOnlineOperation(operationKey: String) : Single<Income?>

    /**
     * @return stored check or null if there is no check stored
     */
    fun getStoredOfflineOperation(operationKey: String) : Single<NewSellRequest?>

    /**
     * Removes all of the stored offline checks
     */
    fun removeAllOfflineOperations() : Single<Unit>

    /**
     * Iterates through all of the stored checks and tries to send them into server
     */
    fun sendOfflineOperationsIfNeed() : Single<Unit>

    /**
     * @return value of stored info that allows show or hide canceled receipts in check list
     */
    fun isCanceledVisible() : Single<Boolean>

    /**
     * sets value of stored info that allows show or hide canceled receipts in check list
     */
    fun toggleCanceledVisibility(visible: Boolean) : Single<Unit>

    /**
     * Notifies view that receipts data was changed. View should update receipt list
     */
    @Deprecated(message = "Left for compatibility with the old architecture. don't use it with a new one", level = DeprecationLevel.WARNING)
    fun notifyReceiptsChanges()

    /**
     * Unlike cancelCheck, this takes a reason and returns CancelSellResponse instead of
     * CheckResponse, so callers cannot treat the two interchangeably.
     */
    fun cancelReceipt(receiptId: String, reason: String) : Single<CancelSellResponse>
}
