package unnamed

import com.cyrabex.samoz.samozan.data.server.response.PaymentStatusResponse
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * The fund's payments history (GET /api/v1/taxpayer/pfr/payments) that PfrHistoryActivity lists:
 * each payment's time, amount and status.
 */
class PaymentsResult(@SerializedName("payments") val items: List<Payment>) {

    class Payment(
        @SerializedName("operationTime") val date: OffsetDateTime,
        @SerializedName("amount") val amount: BigDecimal,
        @SerializedName("status") val status: PaymentStatusResponse,
    )
}
