/*
 * Declares the remote calls for registration info, paged payment history filtered by an optional
 * status, a payment link for an amount, payment totals, and clearing.
 */
package unnamed

import com.cyrabex.samoz.samozan.new_arch.data.OperationStatus

import java.math.BigDecimal

/**
 * Every call suspends.
 */
interface OperationRemote {

    suspend fun getRegistrationInfo(): RegistrationInfo

    suspend fun requestRegistrationInfo(): RegistrationInfo

    suspend fun getPaymentHistory(page: Int, pageSize: Int, status: OperationStatus?): Listing<DossPayment>

    suspend fun getPaymentLink(amount: BigDecimal): LinkTarget

    suspend fun getPaymentSummary(): PaymentAmounts

    suspend fun clear()
}
