/*
 * Declares the income and receipt data operations. They cover loading the acquirers profile,
 * registering, fetching, deleting and clearing incomes, sync control, sell-request creation,
 * reports, and income queries by month, date range, time or page. Nearly all are suspend
 * functions; saveIncome alone, taking a month-client filter, is not.
 */
package unnamed

import com.cyrabex.samoz.samozan.data.server.request.NewSellRequest
import com.cyrabex.samoz.samozan.data.server.response.IncomeResponse
import com.cyrabex.samoz.samozan.new_arch.data.DateRange
import com.cyrabex.samoz.samozan.new_arch.data.IncomeType
import com.cyrabex.samoz.samozan.new_arch.domain.check.CheckFilter
import java.time.YearMonth

interface IncomeRepository {

    /**
     * The sync state object is exposed as a property next to these operations.
     */
    val syncApi: SyncState

    suspend fun loadProfile(): AcquirersResponse

    suspend fun registerCheck(
        uuid: String,
        operationTime: String
    ): Any?

    fun saveIncome(
        filter: CheckFilter.MonthClientFilter
    )

    /**
     * Takes both a uuid and a local id, whereas fetchIncomeById takes only the local id.
     */
    suspend fun fetchIncome(
        uuid: String,
        localId: String
    ): IncomeResponse

    suspend fun fetchSummary(): FavoritePaymentsResult

    suspend fun fetchIncomeById(
        localId: String
    ): IncomeResponse

    suspend fun deleteIncome(
        uuid: String
    ): Any?

    suspend fun clearIncome(): Any?

    suspend fun sync(): Any?

    suspend fun createSellRequest(
        request: String
    ): NewSellRequest

    /**
     * Pairs with setSyncEnabled and sync: one reports whether syncing is due, one toggles it, one
     * runs it.
     */
    suspend fun isSyncNeeded(): Boolean

    /**
     * Returns an untyped result, like most operations here, so callers must cast it.
     */
    suspend fun refresh(): Any?

    suspend fun fetchReport(
        reportType: String,
        dateRange: DateRange
    )

    suspend fun setSyncEnabled(
        enabled: Boolean
    ): Any?

    suspend fun fetchYearMonthTotal(
        month: YearMonth
    ): Any?

    suspend fun fetchIncomeForRange(
        dateRange: DateRange,
        type: IncomeType
    ): Any?

    suspend fun fetchPagedIncome(
        offset: Int,
        limit: Int,
        dateRange: DateRange,
        type: IncomeType,
        forceRefresh: Boolean
    ): Any?

    suspend fun fetchMonthIncome(
        month: YearMonth,
        type: IncomeType
    ): Any?

    suspend fun fetchFilteredIncome(
        fromTime: Long,
        offset: Int,
        limit: Int,
        type: IncomeType
    ): Any?
}
