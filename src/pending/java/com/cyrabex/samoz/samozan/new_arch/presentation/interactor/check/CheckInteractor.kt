/*
 * Adapts a coroutine-based income repository to the same Rx interface. Each query runs its suspend
 * call inside rxSingle, or CompletableFactory.fromSuspend, on dispatchers.default; with rxSingle
 * nothing starts until subscription, and each subscription runs the call again. Repository state
 * is exposed as one Observable, built once from the repository's flow. Cancelling a receipt and
 * changing the canceled-visibility flag both clear the offline item store after the repository
 * call. PDF results are handed to the file store under a generated name when none is given, and
 * e-mail export checks the address before any repository work.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check

import android.util.Patterns
import com.cyrabex.samoz.samozan.new_arch.data.DateRange
import com.cyrabex.samoz.samozan.new_arch.data.IncomeType
import com.cyrabex.samoz.samozan.new_arch.domain.check.CheckFilter
import java.time.YearMonth
import io.reactivex.Completable
import unnamed.CompletableFactory
import unnamed.DispatcherProvider
import unnamed.ErrorCompletable
import unnamed.FileStore
import unnamed.FlowRx
import unnamed.IncomeRepository
import unnamed.ItemStore
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor as OperationRepository2
import kotlinx.coroutines.rx2.rxSingle
import unnamed.sendWithHash

class CheckInteractor(
    private val repository: IncomeRepository,
    private val fileStorage: FileStore,
    private val offlineSync: ItemStore,
    private val dispatchers: DispatcherProvider
) : OperationRepository2 {

    /**
     * Built once at construction and shared by every observeState call, so all observers receive
     * the same converted stream, driven on the default dispatcher.
     */
    private val stateStream =
        FlowRx.toObservable(repository.observeRepositoryState(), dispatchers.default)

    /**
     * Replaces the repository's filter with a fresh MonthClientFilter, called directly on the
     * caller's thread rather than through rxSingle.
     */
    override fun resetState() {
        repository.applyFilter(
            CheckFilter.MonthClientFilter()
        )

    }

    override fun observeState() = stateStream

    override fun getIncomeInfo(first: String?, second: String?) =
        rxSingle(dispatchers.default) {
            repository.fetchIncomeInfo(first, second)
        }

    /**
     * Passes null period and kind and false for the year-month flag, unlike loadIncomesForRange,
     * which asks for it.
     */
    override fun loadIncomes(page: Int, pageSize: Int) =
        rxSingle(dispatchers.default) {
            repository.fetchFilteredIncome(
                page,
                pageSize,
                null,
                null,
                false
            )
        }

    override fun cancelReceipt(
        receiptId: String,
        reason: String
    ) = rxSingle(dispatchers.default) {
        // also hands back saveIncome's result unchanged while clearing the offline store; if
        // saveIncome throws, clear is skipped and the Single fails.
        repository.saveIncome(receiptId, reason).also {
            offlineSync.clear()
        }
    }

    override fun getBindedAcquirers() =
        rxSingle(dispatchers.default) {
            repository.loadProfile().acquirers
        }

    override fun getFavoritePayments() =
        rxSingle(dispatchers.default) {
            repository.fetchSummary().payments
        }

    override fun getReceiptsForAccrual(
        accrualLocator: Long,
        pageIndex: Int,
        itemsPerPage: Int,
        transactionKind: IncomeType?
    ) = rxSingle(dispatchers.default) {
        repository.fetchPagedIncome(
            accrualLocator =  accrualLocator,
            pageIndex = pageIndex,
            itemsPerPage = itemsPerPage,
            transactionKind =  transactionKind
        )
    }

    override fun sendOfflineOperations() =
        CompletableFactory.fromSuspend(dispatchers.default) {
            repository.clearIncome()
        }

    override fun loadIncomesForRange(
        pageIndex: Int,
        itemsPerPage: Int,
        period: DateRange?,
        transactionKind: IncomeType?
    ) = rxSingle(dispatchers.default) {
        repository.fetchFilteredIncome(
            pageNumber = pageIndex,
            pageSize =  itemsPerPage,
            period = period,
            kind = transactionKind,
            fetchYearMonth = true
        )
    }

    override fun isCanceledVisible() =
        rxSingle(dispatchers.default) {
            repository.isSyncNeeded()
        }

    /**
     * month may be null and is forwarded unchanged.
     */
    override fun loadMonthSummary(month: YearMonth?) =
        rxSingle(dispatchers.default) {
            repository.fetchYearMonthTotal(month)
        }

    override fun toggleCanceledVisibility(isVisible: Boolean) =
        rxSingle(dispatchers.default) {
            // The flag is stored before the offline store is cleared, so a failure in
            // setSyncEnabled leaves the store untouched.
            repository.setSyncEnabled(isVisible)
            offlineSync.clear()
            // Unit is the explicit last expression, so the Single emits Unit instead of whatever
            // clear returns.
            Unit
        }

    override fun loadSummaryForMonth(
        periodId: YearMonth,
        type: IncomeType?
    ) = rxSingle(dispatchers.default) {
        repository.fetchMonthIncome(periodId, type)
    }

    override fun loadSummaryForRange(
        period: DateRange,
        type: IncomeType?
    ) = rxSingle(dispatchers.default) {
        repository.fetchIncomeForRange(period, type)
    }

    override fun getStoredOfflineOperation(operationKey: String) =
        rxSingle(dispatchers.default) {
            repository.createSellRequest(operationKey)
        }

    override fun getStoredOnlineOperation(operationKey: String) =
        rxSingle(dispatchers.default) {
            repository.fetchIncomeById(operationKey)
        }

    override fun getCheckPdf(checkId: String) =
        rxSingle(dispatchers.default) {
            val file = repository.deleteIncome(checkId)
            // The fallback is used only when fileName is empty: check "abc" at 42 ms becomes
            // abc_42.pdf, since %1$s and %2$d pick the arguments by position.
            val name = file.fileName.ifEmpty {
                String.format("%1\$s_%2\$d.pdf", checkId, System.currentTimeMillis())
            }
            val content = file.content
            // Whatever sendWithHash returns becomes the Single's value.
            fileStorage.sendWithHash(name, content)
        }


    override fun exportOperationsToEmail(
        email: String,
        period: DateRange
    ): Completable {
        // An empty address is accepted; otherwise it has to look like an e-mail address.
        if (!(email.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
            // Rejection happens at call time, before any subscriber exists, and returns an already
            // failed Completable; the repository is never reached in that case.
            return ErrorCompletable(0, IllegalArgumentException("email is invalid"))
        }

        // Only an empty or well-formed address gets here, and the period is passed along
        // unchanged.
        return CompletableFactory.fromSuspend(dispatchers.default) {
            repository.fetchReport(email, period)
        }
    }

}
