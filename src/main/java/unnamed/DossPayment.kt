package unnamed

import com.cyrabex.samoz.samozan.new_arch.data.OperationStatus

/**
 * One voluntary pension contribution of the payment history: when it was paid, its status and
 * amount.
 */
data class DossPayment(
    val paidAt: String,
    val status: OperationStatus,
    val amount: Double,
)
