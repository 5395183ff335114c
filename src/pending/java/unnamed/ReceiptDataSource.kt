/*
 * Declares a contract for receipt data: listing, loading, deleting, saving and searching receipts,
 * reading history and status, refreshing or clearing a cache, and observing changes as a Flow.
 */
package unnamed

import com.cyrabex.samoz.samozan.data.server.response.HistoryStatusResponse

/**
 * Every member except observeChanges suspends. Several return Any?, so callers cast the results.
 */
interface ReceiptDataSource {
    suspend fun fetchMonths(): Any?

    suspend fun currentStatus(): Enum<*>

    suspend fun loadReceipt(id: String): Any?

    suspend fun deleteReceipt(id: String)

    suspend fun fetchPending(): Any?

    suspend fun fetchHistory(): List<HistoryStatusResponse>

    suspend fun refresh()

    suspend fun clearCache()

    suspend fun fetchAll(): List<ReceiptDomainModel>

    suspend fun saveReceipts(receipts: List<*>)

    /**
     * All three filters are nullable, and the contract leaves how a null filter is handled to the
     * implementation.
     */
    suspend fun searchReceipts(
        organization: String?,
        startDate: String?,
        endDate: String?
    ): Any?

    fun observeChanges(): kotlinx.coroutines.flow.Flow<*>
}
