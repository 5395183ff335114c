/*
 * Serves incomes, receipts and totals through suspend calls that switch to the io dispatcher. The
 * remote calls fetch an access token from storageProvider before calling their source. A replaying
 * SharedFlow of MonthClientFilter, seeded with a default filter, tells collectors what to reload.
 * It is emitted after an already-cancelled receipt, a visibility toggle, an offline send pass or a
 * registerCheck call. Several loads turn retryable failures into an EMPTY result and rethrow the
 * rest. Offline sales are sent one by one under an AtomicBoolean, so only one send pass runs at a
 * time.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.check

import com.cyrabex.samoz.samozan.data.server.request.NewSellRequest
import com.cyrabex.samoz.samozan.data.server.response.AcquirerStatusResponse
import com.cyrabex.samoz.samozan.data.server.response.IncomeResponse
import com.cyrabex.samoz.samozan.domain.BusinessException
import com.cyrabex.samoz.samozan.new_arch.data.DateRange
import com.cyrabex.samoz.samozan.new_arch.data.IncomeType
import com.cyrabex.samoz.samozan.new_arch.data.Operation
import java.time.OffsetDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import unnamed.AcquirerApi
import unnamed.AcquirersResult
import unnamed.CancelInvoiceEvent
import unnamed.CheckApiService
import unnamed.CheckRemoteSource
import unnamed.CheckSummary
import unnamed.DispatcherProvider
import unnamed.FavoritePaymentsResult
import unnamed.FavoritesSource
import unnamed.IncomeDataSource
import unnamed.IncomeRepository
import unnamed.IncomesResult
import unnamed.InvoiceApi
import unnamed.Listing
import unnamed.OperationMapper
import unnamed.PartnerApi
import unnamed.ReceiptRequest
import unnamed.ReceiptsResponse
import unnamed.StorageProvider
import unnamed.extractFilePart
import unnamed.isAlreadyHandled
import unnamed.isRetryable
import unnamed.toBusinessException

/**
 * settingsProvider serves only getIncomeInfo. configProvider handles the email export, the PDF and
 * the acquirer config. apiClient handles receipts, totals and report lists. preferences holds only
 * the cancelled and closed flags.
 */
class CheckRepository(
    private val settingsProvider: PartnerApi,
    val configProvider: CheckApiService,
    private val favorites: FavoritesSource,
    private val acquirerStatusSource: AcquirerApi,
    private val apiClient: InvoiceApi,
    private val storageProvider: StorageProvider,
    val operationStore: IncomeDataSource,
    val preferences: CheckRemoteSource,
    private val dispatcherProvider: DispatcherProvider,
) : IncomeRepository {
    /**
     * Both bounds may be null and are passed on unchanged. The token is read inside the io
     * context, so a failure to get it surfaces from this call.
     */
    override suspend fun getIncomeInfo(fromTime: String?, toTime: String?): IncomeResponse =
        withContext(dispatcherProvider.io) {
            settingsProvider.getIncomeInfo(
                token = storageProvider.requireAccessToken(),
                fromDate = fromTime,
                toDate = toTime,
            )
        }

    override suspend fun getFavoritePayments(): FavoritePaymentsResult = withContext(dispatcherProvider.io) {
        favorites.loadFavoritePayments(skipCache = true)
    }

    override suspend fun getStoredOfflineOperation(appliedToken: String?): NewSellRequest =
        withContext(dispatcherProvider.io) {
            // !! throws a NullPointerException when the store has no offline operation for the
            // token.
            operationStore.getOfflineOperation(appliedToken)!!
        }

    override suspend fun exportOperationsToEmail(email: String?, range: DateRange?) {
        withContext(dispatcherProvider.io) {
            configProvider.exportOperationsToEmail(
                accessToken = storageProvider.requireAccessToken(),
                email = email,
                dateRange = range,
            )
        }
    }

    /**
     * replay = 1 keeps the latest filter, so a new collector gets it at once. The tryEmit in apply
     * runs before anyone can collect, so the first value is always the default filter. With
     * SUSPEND and no extra buffer, emit waits while a collector has not yet taken the previous
     * value, and tryEmit then returns false without delivering.
     */
    private val updates = MutableSharedFlow<CheckFilter.MonthClientFilter>(
        replay = 1,
        onBufferOverflow = BufferOverflow.SUSPEND,
    ).apply { tryEmit(CheckFilter.MonthClientFilter()) }

    /**
     * The flow is exposed read-only, so callers can emit only through registerCheck.
     */
    override val api: SharedFlow<CheckFilter.MonthClientFilter>
        get() = updates

    override suspend fun cancelReceipt(uuid: String, comment: String?): CancelInvoiceEvent? {
        // runTime is taken once and used for both request dates, the local cancel mark and the
        // month to refresh. A successful cancel returns the server's event without marking the
        // stored receipt or emitting a filter.
        val runTime = OffsetDateTime.now()
        try {
            val request = ReceiptRequest(
                id = uuid,
                sellDate = runTime,
                paymentDate = runTime,
                comment = comment,
            )
            return withContext(dispatcherProvider.io) {
                apiClient.cancelReceipt(
                    accessToken = storageProvider.requireAccessToken(),
                    uuid = uuid,
                    request = request,
                )
            }
        } catch (throwable: Throwable) {
            // The caller gets the converted exception, not the original throwable. A code is read
            // only when the conversion yields a BusinessException.
            val ex = throwable.toBusinessException()
            val code = (ex as? BusinessException)?.code
            // The server already canceled the receipt: mirror that locally and refresh the month, then still report the error
            if (code == "receipt.already.canceled") {
                withContext(dispatcherProvider.io) {
                    operationStore.markReceiptCanceled(uuid, runTime, comment)
                }
                // The month comes from runTime in its own offset. emit may suspend here while a
                // collector lags, before the error is rethrown.
                updates.emit(CheckFilter.MonthClientFilter(YearMonth.from(runTime)))
            }
            throw ex
        }
    }

    override suspend fun getCheckPdf(uuid: String) = withContext(dispatcherProvider.io) {
        configProvider.getCheckPdf(
            uuid = uuid,
            accessToken = storageProvider.requireAccessToken(),
        )
    }.extractFilePart()

    override fun registerCheck(filter: CheckFilter.MonthClientFilter) {
        // This call cannot suspend, so it uses tryEmit and ignores the result; under the buffer
        // rule on updates, the filter is dropped when a collector lags.
        updates.tryEmit(filter)
    }

    override suspend fun loadSummary(monthBound: YearMonth, incomeType: IncomeType): CheckSummary {
        // The month is sent as a four-digit year followed by a two-digit month, with no separator.
        val accrualMonth = monthBound.format(DateTimeFormatter.ofPattern("yyyyMM"))
        return try {
            withContext(dispatcherProvider.io) {
                apiClient.getTotalIncomeByAccrualMonth(
                    token = storageProvider.requireAccessToken(),
                    accrualMonth = accrualMonth,
                    incomeType = toCode(incomeType),
                )
            }
        } catch (throwable: Throwable) {
            // A retryable failure yields CheckSummary.EMPTY instead of an error, and any other
            // failure is rethrown.
            if (throwable.isRetryable()) {
                CheckSummary.EMPTY
            } else {
                throw throwable
            }
        }
    }

    override suspend fun isCanceledVisible(): Boolean = withContext(dispatcherProvider.io) {
        preferences.isCanceledVisible()
    }

    /**
     * With a range, totals come for its start and end dates; with no range, they come for the
     * whole period. A null incomeType is sent as null, whereas the accrual overload always sends a
     * code.
     */
    override suspend fun loadSummary(monthBound: DateRange?, incomeType: IncomeType?): CheckSummary = try {
        val response = withContext(dispatcherProvider.io) {
            monthBound?.let { range ->
                apiClient.getTotalIncomeByRegistrationPeriod(
                    token = storageProvider.requireAccessToken(),
                    startDate = range.startDate,
                    endDate = range.endDate,
                    incomeType = incomeType?.let { toCode(it) },
                )
            } ?: apiClient.getTotalIncomeByPeriod(
                token = storageProvider.requireAccessToken(),
                incomeType = incomeType?.let { toCode(it) },
            )
        }
        response
    } catch (throwable: Throwable) {
        if (throwable.isRetryable()) {
            CheckSummary.EMPTY
        } else {
            throw throwable
        }
    }

    override suspend fun getReceiptsForAccrual(
        month: Long,
        filterPage: Int,
        pageLimit: Int,
        scope: IncomeType?,
    ): Listing<Operation.Online> {
        // filterPage is passed as the offset, and a null scope falls back to PERSON. Items are
        // stored only after a successful call. On a retryable failure nothing is stored and the
        // listing is built from ReceiptsResponse.EMPTY.
        val response = try {
            val raw = withContext(dispatcherProvider.io) {
                apiClient.getReceipts(
                    token = storageProvider.requireAccessToken(),
                    incomeType = toCode(scope ?: IncomeType.PERSON),
                    monthAccrual = month,
                    limit = pageLimit,
                    offset = filterPage,
                )
            }
            operationStore.saveOnlineOperations(raw.items)
            raw
        } catch (throwable: Throwable) {
            if (throwable.isRetryable()) {
                ReceiptsResponse.EMPTY
            } else {
                throw throwable
            }
        }

        // Items the mapper cannot turn into operations are dropped, so the listing can be shorter
        // than pageLimit while hasMore alone marks the end.
        return Listing.create(
            response.items.mapNotNull(OperationMapper::toOperation),
            !response.hasMore,
        )
    }

    /**
     * Server items come from the report list, with a null incomeType sent as PERSON. Offline
     * sales, read with the same limit, offset and filters, go before them. Example: 3 offline
     * sales and 20 server items give a listing of 23, offline first. The end flag comes only from
     * the server's hasMore.
     */
    override suspend fun loadIncomes(
        limit: Int,
        offset: Int,
        range: DateRange?,
        incomeType: IncomeType?,
        withOffline: Boolean,
    ): Listing<Operation> {
        // A chosen period always shows closed incomes; otherwise the stored preference decides
        val includeCreated = range != null || withContext(dispatcherProvider.io) {
            // This is read only when range is null, because || stops at a non-null range.
            preferences.isClosedDisplayed()
        }
        val result = try {
            withContext(dispatcherProvider.io) {
                apiClient.getReportList(
                    token = storageProvider.requireAccessToken(),
                    dateRange = range,
                    incomeType = toCode(incomeType ?: IncomeType.PERSON),
                    isAll = includeCreated,
                    limit = limit,
                    offset = offset,
                )
            }
        } catch (throwable: Throwable) {
            if (throwable.isRetryable()) {
                // A retryable failure still yields a listing: IncomesResult.EMPTY supplies the
                // server part, and offline sales are added as requested.
                IncomesResult.EMPTY
            } else {
                throw throwable
            }
        }
        return withContext(dispatcherProvider.io) {
            val accepted = result.items.mapNotNull(OperationMapper::toOperation)
            val processed = if (withOffline) {
                operationStore.getOfflineOperations(
                    limit = limit,
                    offset = offset,
                    displayClosed = includeCreated,
                    range = range,
                    incomeType = incomeType,
                ).mapNotNull(OperationMapper::toOfflineOperation)
            } else {
                emptyList()
            }
            Listing.create(processed + accepted, !result.hasMore)
        }
    }

    override suspend fun getAcquirersByStatus() = withContext(dispatcherProvider.io) {
        // The status is fixed to APPROVAL, whatever the caller wants.
        acquirerStatusSource.getAcquirers(AcquirerStatusResponse.APPROVAL)
    }

    override suspend fun toggleCanceledVisibility(enabled: Boolean) {
        withContext(dispatcherProvider.io) {
            // The toggle runs only when the stored value differs, so repeated calls with the same
            // value leave it alone. The default filter is emitted either way.
            if (preferences.isCanceledVisible() != enabled) {
                preferences.toggleCanceledVisible()
            }
        }
        updates.emit(CheckFilter.MonthClientFilter())
    }

    override suspend fun getStoredOnlineOperation(token: String): IncomeResponse = withContext(dispatcherProvider.io) {
        operationStore.getOnlineOperation(token)!!
    }

    override suspend fun getAcquirerConfigInfo() = withContext(dispatcherProvider.io) {
        configProvider.getAcquirerConfigInfo(
            accessToken = storageProvider.requireAccessToken(),
        )
    }

    override suspend fun sendOfflineOperationsIfNeed() {
        // getAndSet returns the previous flag, so a call made while a pass runs returns at once,
        // sends nothing and emits no filter.
        if (!offlineSendRunning.getAndSet(true)) {
            try {
                val pending = withContext(dispatcherProvider.io) {
                    operationStore.getIncomes()
                }

                // Errors that count as already handled are treated as a successful send
                val execution: List<Pair<NewSellRequest, Throwable?>> = pending.map { request ->
                    val failure = runCatching {
                        withContext(dispatcherProvider.io) {
                            // Sales go out one after another. A failure is kept with its request
                            // instead of stopping the loop, and an error that isAlreadyHandled
                            // accepts counts as sent.
                            operationStore.sendOfflineOperation(request)
                        }
                    }.fold(
                        onSuccess = { null },
                        onFailure = { if (it.isAlreadyHandled()) null else it },
                    )
                    request to failure
                }

                if (execution.isNotEmpty()) {
                    val localIncomes = withContext(dispatcherProvider.io) {
                        operationStore.getIncomesForFailed()
                    }
                    // Only requests with no kept failure are passed for removal, together with the
                    // freshly read local incomes.
                    val resolvedTokens = execution.filter { it.second == null }.map { it.first }
                    withContext(dispatcherProvider.io) {
                        operationStore.removeSentOperations(localIncomes, resolvedTokens)
                    }
                }

                // A default filter is emitted after every pass, even when nothing was pending or
                // every send failed.
                updates.emit(CheckFilter.MonthClientFilter())
            } finally {
                // The flag is reset in finally, so an error or a cancellation does not block later
                // passes.
                offlineSendRunning.set(false)
            }
        }
    }

    override suspend fun getBindedAcquirers(): AcquirersResult = withContext(dispatcherProvider.io) {
        acquirerStatusSource.getAcquirers(AcquirerStatusResponse.BINDED)
    }

    /**
     * This overload takes no income type. On a retryable failure it uses the stored offline total
     * for the month, with the month string parsed to an Int or null. If the store returns null,
     * CheckSummary.EMPTY is returned.
     */
    override suspend fun loadSummary(monthBound: YearMonth): CheckSummary? {
        val accrualMonth = monthBound.format(DateTimeFormatter.ofPattern("yyyyMM"))
        return try {
            withContext(dispatcherProvider.io) {
                apiClient.getTotalIncomeByAccrualMonth(
                    token = storageProvider.requireAccessToken(),
                    accrualMonth = accrualMonth,
                )
            }
        } catch (throwable: Throwable) {
            if (throwable.isRetryable()) {
                withContext(dispatcherProvider.io) {
                    operationStore.getMonthTotalOffline(accrualMonth.toIntOrNull())
                } ?: CheckSummary.EMPTY
            } else {
                throw throwable
            }
        }
    }

    companion object IncomeTypeCodes {
        /**
         * The when has no else, so it compiles only while these branches cover every IncomeType;
         * any new type needs a branch here.
         */
        fun toCode(type: IncomeType): String = when (type) {
            IncomeType.PERSON -> "PERSON"
            IncomeType.COMPANY -> "COMPANY"
            IncomeType.FOREIGN_AGENCY -> "FOREIGN_AGENCY"
        }
    }

    /**
     * The flag is declared after the methods but is initialised with the other properties during
     * construction, so it is set before any method runs.
     */
    private val offlineSendRunning = AtomicBoolean(false)
}
