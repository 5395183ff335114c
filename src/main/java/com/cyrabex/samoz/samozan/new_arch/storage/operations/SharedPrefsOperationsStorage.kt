/*
 * Keeps online incomes as one saved GetIncomesResponse through SharedPrefsHellper and offline sell
 * requests through OfflineHelper. The paged read merges both sources into Operation values, sorts
 * them newest first and slices them. Single lookups match an operationKey built by the same getKey
 * rules, so keys from listed operations resolve back here. Writes read the stored value, change it
 * and save it whole.
 */
package com.cyrabex.samoz.samozan.new_arch.storage.operations

import android.content.Context

import com.cyrabex.samoz.samozan.new_arch.data.CancelStatus
import com.cyrabex.samoz.samozan.new_arch.data.IncomeType
import com.cyrabex.samoz.samozan.new_arch.data.Operation
import com.cyrabex.samoz.samozan.new_arch.domain.page.OperationPage
import com.cyrabex.samoz.samozan.server.model.CancelationInfo
import com.cyrabex.samoz.samozan.server.model.Income
import com.cyrabex.samoz.samozan.server.request.NewSellRequest
import com.cyrabex.samoz.samozan.server.response.GetIncomesResponse
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.utils.main.offline.OfflineHelper
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper

import io.reactivex.Single

class SharedPrefsOperationsStorage(private val context: Context) : IOperationsStorage {

    override fun getOnlineOperations(limit: Int, offset: Int, displayClosed: Boolean): Single<OperationPage> =
        Single.fromCallable {
            val offlineOperations =
                OfflineHelper.readIncomes(context).mapNotNull { mapToOfflineOperation(it) }
            val savedOperations =
                (SharedPrefsHellper.readIncomesResponse(context) ?: GetIncomesResponse()).content
            val onlineOperations = savedOperations
                .filter { displayClosed || it.cancellationInfo == null }
                .mapNotNull { mapToOnlineOperation(it) }
            val operations = (onlineOperations + offlineOperations).sortedByDescending { it.operationTime }
            val result = operations.drop(offset).take(limit)

            // The flag marks the last page. With 25 operations, offset 20 and limit 10 give 5
            // items and 30 >= 25, so true. Offset 0 gives 10 items and 10 < 25, so false.
            return@fromCallable OperationPage(result, result.size == operations.size || offset + limit >= operations.size)
        }

    override fun getOnlineOperation(operationKey: String): Single<Income?> =
        Single.fromCallable {
            SharedPrefsHellper.readIncomesResponse(context)?.content?.firstOrNull {
                operationKey == getKey(it)
            }
        }

    override fun getOfflineOperation(operationKey: String): Single<NewSellRequest?> =
        Single.fromCallable {
            OfflineHelper.readIncomes(context).firstOrNull {
                operationKey == getKey(it)
            }
        }

    override fun updateOnlineOperations(operations: GetIncomesResponse) {
        val savedOperations = SharedPrefsHellper.readIncomesResponse(context)
        // When nothing is saved yet, the incoming response is stored unchanged.
        val updated = savedOperations?.run {
            val prevIncomes =
                content.map { getKey(it) to it }.toMap()
            val newIncomes =
                operations.content.map { getKey(it) to it }.toMap()
            // Map plus replaces values for keys present in both maps, keeping prevIncomes order,
            // then appends new keys. Duplicate keys inside one list collapse to the last entry.
            val operationsMap = prevIncomes + newIncomes
            // Fields other than content come from the new response.
            operations.copy(content = operationsMap.values.toList())
        }
        SharedPrefsHellper.saveIncomesResponse(context, updated ?: operations)
    }

    override fun getOfflineOperations(): List<NewSellRequest> =
        OfflineHelper.readIncomes(context)

    override fun updateOfflineOperations(operations: List<NewSellRequest>) {
        // The whole offline list is overwritten, not merged.
        OfflineHelper.saveIncomes(context, operations)
    }

    override fun cancelOnlineOperation(receiptId: String, cancelDate: String, reason: String) {
        // With no saved response there is nothing to cancel, and nothing is written.
        val operations = SharedPrefsHellper.readIncomesResponse(context) ?: return

        val incomes = operations.content.toMutableList()
        // Only the first income with a matching receipt id is changed. If none matches, the list
        // is saved back unchanged.
        incomes
            .withIndex()
            .firstOrNull { it.value.approvedReceiptUuid == receiptId }
            ?.let {
                incomes[it.index] = it.value.copy(cancellationInfo = CancelationInfo(cancelDate, reason))
            }

        SharedPrefsHellper.saveIncomesResponse(context, operations.copy(content = incomes))
    }

    /**
     * Returns null when operationTime fails to parse. A non-numeric totalAmount becomes 0.0, and
     * the name comes from the first service, if any.
     */
    private fun mapToOfflineOperation(input: NewSellRequest): Operation? {
        return Operation.Offline(
            getKey(input),
            input.receiptUuid,
            DateHelper.parseServerDate(input.operationTime) ?: return null,
            input.totalAmount.toDoubleOrNull() ?: 0.0,
            input.services.firstOrNull()?.name
        )
    }

    /**
     * The return null inside the cancellation let is a non-local return, so an unparsable
     * cancellation time drops the whole operation, not just its status.
     */
    private fun mapToOnlineOperation(input: Income): Operation? {
        return Operation.Online(
            getKey(input),
            input.approvedReceiptUuid,
            DateHelper.parseServerDate(input.operationTime) ?: return null,
            input.totalAmount,
            input.name,
            input.incomeType ?: IncomeType.FROM_INDIVIDUAL,
            input.cancellationInfo?.let {
                CancelStatus(
                    it.comment ?: "",
                    DateHelper.parseServerDate(it.operationTime) ?: return null
                )
            }
        )
    }

    // Key format: "<receipt uuid>::<time>"
    private fun getKey(request: NewSellRequest): String =
        UUID_MASK.format(request.receiptUuid, request.requestTime)

    /**
     * Online keys use registerTime, while offline keys use requestTime.
     */
    private fun getKey(income: Income): String =
        UUID_MASK.format(income.approvedReceiptUuid, income.registerTime)


    companion object {
        private const val UUID_DIVIDER_MASK = "::"
        // Positional arguments 1 and 2 receive the uuid and the time.
        private const val UUID_MASK = "%1\$s$UUID_DIVIDER_MASK%2\$s"
    }
}
