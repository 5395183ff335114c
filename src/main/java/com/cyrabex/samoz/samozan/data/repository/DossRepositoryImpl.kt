/*
 * Backs a payment feature's repository contract by fetching remote payment data and mapping it to
 * domain types, and by storing registration details locally. Each call to the remote source, local
 * mapper or storage runs inside withContext on the dispatcher from dispatcherProvider.
 * requestRegistrationInfo saves the fetched info, so getRegistrationInfo returns whatever was
 * saved last, and clear wipes that storage. Configuration is read-only: get reports availability
 * from the local mapper, while configure refuses any change.
 */
package com.cyrabex.samoz.samozan.data.repository

import com.cyrabex.samoz.samozan.data.server.response.PaymentStatusResponse
import com.cyrabex.samoz.samozan.new_arch.data.OperationStatus
import java.math.BigDecimal
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import unnamed.DossConfiguration
import unnamed.DossMapper
import unnamed.DossRemoteSource
import unnamed.Collector2
import unnamed.LinkTarget
import unnamed.Listing
import unnamed.PagedResult
import unnamed.OperationRemote
import unnamed.PaymentAmounts
import unnamed.DossPayment
import unnamed.PaymentRequest
import unnamed.RegistrationInfo
import unnamed.RegistrationInfoStorage

class DossRepositoryImpl(
    private val remoteDataSource: DossRemoteSource,
    private val localDataSource: DossMapper,
    private val registrationStorage: RegistrationInfoStorage,
    private val dispatcherProvider: DispatcherProvider,
) : Collector2<DossConfiguration>, OperationRemote {

    override suspend fun configure(
        configuration: DossConfiguration,
    ) {
        // Every call throws, so callers must not treat this configuration as writable.
        throw IllegalStateException("DossConfiguration is not configurable now")
    }

    override suspend fun get(): DossConfiguration {
        val enabled = withContext(dispatcherProvider.dispatcher()) {
            localDataSource.isDossAvailable()
        }
        return DossConfiguration(enabled)
    }

    override suspend fun getPaymentSummary(): PaymentAmounts {
        val response = withContext(dispatcherProvider.dispatcher()) {
            remoteDataSource.fetchPaymentSummary()
        }
        return PaymentAmounts(
            response.amount,
            response.outOf,
            response.full,
            response.remainingAmount,
            response.minPayment,
            response.maxPayment,
        )
    }

    override suspend fun getPaymentLink(amount: BigDecimal): LinkTarget {
        // The amount is sent as BigDecimal.toString, so for example 100.50 goes out as "100.50",
        // together with a fixed success redirect and a null third field.
        val request = PaymentRequest(
            amount.toString(),
            "https://lknpd.nalog.ru/payment/doss/success",
            null,
        )
        val response = withContext(dispatcherProvider.dispatcher()) {
            remoteDataSource.createPaymentLink(request)
        }
        return LinkTarget.HttpGet(response.url!!)
    }

    override suspend fun clear() {
        withContext(dispatcherProvider.dispatcher()) {
            registrationStorage.clear()
        }
    }

    override suspend fun getPaymentHistory(
        page: Int,
        pageSize: Int,
        status: OperationStatus?,
    ): Listing<DossPayment> {
        val response = withContext(dispatcherProvider.dispatcher()) {
            remoteDataSource.fetchPayments(
                pageSize = pageSize,
                pageNumber = page,
                onlyPaid = status == OperationStatus.PAID,
            )
        }

        val items = response.items.map { entry ->
            DossPayment(
                paidAt = entry.operationTime,
                status = when (entry.status) {
                    PaymentStatusResponse.UNKNOWN -> OperationStatus.UNKNOWN
                    // CREATED and PROCESSING both map to PROCESSING, so the domain status cannot
                    // tell them apart.
                    PaymentStatusResponse.CREATED -> OperationStatus.PROCESSING
                    PaymentStatusResponse.REGISTERED -> OperationStatus.REGISTERED
                    PaymentStatusResponse.PROCESSING -> OperationStatus.PROCESSING
                    PaymentStatusResponse.PAID -> OperationStatus.PAID
                    PaymentStatusResponse.FAILED -> OperationStatus.FAILED
                },
                amount = entry.amount,
            )
        }

        // The first argument is always 0, and isLast is the inverse of hasMore, so hasMore = false
        // marks the final page.
        return PagedResult(0,
            items = items,
            isLast = !response.hasMore,
        )
    }

    override suspend fun requestRegistrationInfo(): RegistrationInfo = withContext(dispatcherProvider.dispatcher()) {
        val response = remoteDataSource.fetchRegistrationInfo()
        val info = RegistrationInfo(
            regNum = response.assignedCode ?: "",
            token = response.token,
        )
        // The info is saved before it is returned, inside the same dispatcher block, so a later
        // getRegistrationInfo can read it.
        registrationStorage.saveDossRegistrationInfo(info)
        info
    }

    override suspend fun getRegistrationInfo(): RegistrationInfo = withContext(dispatcherProvider.dispatcher()) {
        registrationStorage.getDossRegistrationInfo()
    }
}
