/*
 * Loads a self-employed taxpayer's accruals, payment history, single-account payments and
 * total-tax figures, each through one api call run on the IO dispatcher. Accrual and payment
 * records are turned from wire strings into AccrualRecord and PaymentHistoryItem, while
 * single-account payments and total-tax responses pass through unchanged. Total taxes get one
 * retry for errors that isRetryable accepts, and an absent total-tax response becomes
 * TotalTaxInfoResponse.EMPTY.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.taxes

import com.cyrabex.samoz.samozan.data.server.response.TotalTaxInfoResponse
import com.cyrabex.samoz.samozan.domain.model.AccrualType
import com.cyrabex.samoz.samozan.domain.model.OperationStatus
import java.time.YearMonth
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import unnamed.isRetryable

class TaxesRepositoryImpl(
    private val api: NotificationApi,
    private val localStore: UpdateSettings,
    private val dispatcherProvider: DispatcherProvider
) : RemoteSource2 {

    override suspend fun getAccrualsHistory(inn: String): List<AccrualRecord> {
        val response = withContext(dispatcherProvider.io()) {
            api.fetchAccrualsHistory(inn)
        }
        // A type outside the three listed throws IllegalStateException and fails the whole call,
        // not just one record. A period of 202403 splits into year 2024 and month 3, and
        // YearMonth.of throws if the month part falls outside 1 to 12.
        return response.accruals.map { accrual ->
            AccrualRecord(
                id =  accrual.accrualId,
                type = when (accrual.type) {
                    "ACCRUED" -> AccrualType.ACCRUED
                    "ACCRUED_CORRECTION" -> AccrualType.ACCRUED_CORRECTION
                    "REDUCED_CORRECTION" -> AccrualType.REDUCED_CORRECTION
                    else -> error("Another accrual type is not supported yet")
                },
                // period is encoded as yyyyMM
                period = YearMonth.of(accrual.period / 100, accrual.period % 100),
                taxInfo = TaxInfo(oktmo = accrual.oktmo, regionName = accrual.regionName),
                isFNS = accrual.serialNumber,
                baseAmount = accrual.baseAmount,
                taxAmount = accrual.taxAmount,
                bonusAmount = accrual.bonusAmount,
                issueDate = accrual.chargeDate,
                dueDate = accrual.dueDate
            )
        }
    }

    override suspend fun getPaymentHistory(inn: String, useTestServer: Boolean): List<PaymentHistoryItem> {
        val response = withContext(dispatcherProvider.io()) {
            api.paymentHistory(inn, useTestServer)
        }
        // A null taxPeriodId leaves periodYM null. The type mapping accepts DEBT and PENALTY, but
        // unlike accrual history it has no REDUCED_CORRECTION branch, so that value throws here,
        // as does any unlisted status.
        return response.records.map { record ->
            PaymentHistoryItem(
                periodYM = record.taxPeriodId?.let { YearMonth.of(it / 100, it % 100) },
                operationDate = record.operationDate,
                taxInfo = TaxInfo(oktmo = record.oktmo, regionName = record.regionName),
                type = when (record.type) {
                    "ACCRUED" -> AccrualType.ACCRUED
                    "ACCRUED_CORRECTION" -> AccrualType.ACCRUED_CORRECTION
                    "DEBT" -> AccrualType.DEBT
                    "PENALTY" -> AccrualType.PENALTY
                    else -> error("Another accrual type is not supported yet")
                },
                status = when (record.status) {
                    "REGISTERED" -> OperationStatus.REGISTERED
                    "PAID" -> OperationStatus.PAID
                    "FAILED" -> OperationStatus.FAILED
                    "UNKNOWN" -> OperationStatus.UNKNOWN
                    "PROCESSING" -> OperationStatus.PROCESSING
                    else -> error("Another operation status is not supported yet")
                },
                amount = record.amount,
                krsbAcceptedDate = record.krsbAcceptedDate
            )
        }
    }

    override suspend fun getEnsPaymentHistory(): List<EnsPayment> {
        val response = withContext(dispatcherProvider.io()) {
            api.fetchPayments()
        }
        // Payments are returned exactly as the api delivers them, with no mapping.
        return response.payments
    }

    override suspend fun getTotalTaxes(): TotalTaxInfoResponse {
        try {
            val response = withContext(dispatcherProvider.io()) {
                api.fetchTotalTaxes()
            }
            return response
        } catch (e: Throwable) {
            // fall back only for errors the helper accepts, rethrow the rest
            if (e.isRetryable())
                // Exactly one further request is made. A null result becomes EMPTY, and an
                // exception from this second call propagates to the caller.
                return withContext(dispatcherProvider.io()) {
                    api.fetchTotalTaxesN(retryCount = 1)
                } ?: TotalTaxInfoResponse.EMPTY
            throw e
        }
    }

    override suspend fun getStoredTotalTaxes(): TotalTaxInfoResponse {
        val response = withContext(dispatcherProvider.io()) {
            api.fetchStoredTotalTaxes()
        }
        // Callers never receive null: a missing stored response becomes EMPTY.
        return response ?: TotalTaxInfoResponse.EMPTY
    }
}
