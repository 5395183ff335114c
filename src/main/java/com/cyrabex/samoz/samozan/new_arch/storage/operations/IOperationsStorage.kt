/*
 * Contract for storing two kinds of operations, online incomes and offline sell requests. Paged
 * and single lookups return RxJava Singles, while updates, offline reads and cancellation are
 * plain synchronous calls, so callers choose the thread only for the Single-based methods.
 */
package com.cyrabex.samoz.samozan.new_arch.storage.operations

import com.cyrabex.samoz.samozan.new_arch.domain.page.OperationPage
import com.cyrabex.samoz.samozan.server.model.Income
import com.cyrabex.samoz.samozan.server.request.NewSellRequest
import com.cyrabex.samoz.samozan.server.response.GetIncomesResponse

import io.reactivex.Single

interface IOperationsStorage {

    fun getOnlineOperations(limit: Int, offset: Int, displayClosed: Boolean): Single<OperationPage>

    fun getOfflineOperations(): List<NewSellRequest>

    fun updateOnlineOperations(operations: GetIncomesResponse)

    fun updateOfflineOperations(operations: List<NewSellRequest>)

    fun getOnlineOperation(operationKey: String): Single<Income?>

    fun getOfflineOperation(operationKey: String): Single<NewSellRequest?>

    fun cancelOnlineOperation(receiptId: String, cancelDate: String, reason: String)
}
