/*
 * Declares the pension contribution calls, which Retrofit turns into suspending HTTP requests,
 * along with the Gson classes that hold their answers. Registration info, the summary and the
 * paged payment history are read with GET requests; a payment form link is requested with POST.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The server's voluntary pension contributions (pfr) endpoints.
 */
interface DossRemoteSource {

    @GET("/api/v1/taxpayer/pfr/regInfo")
    suspend fun fetchRegistrationInfo(): DossRegistrationInfoResponse

    @GET("/api/v1/taxpayer/pfr/summary")
    suspend fun fetchPaymentSummary(): DossPaymentSummaryResponse

    /**
     * pageSize and pageNumber go into the query string as given. The answer's hasMore says whether
     * another page follows.
     */
    @GET("/api/v1/taxpayer/pfr/payments")
    suspend fun fetchPayments(
        @Query("pageSize") pageSize: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("onlyPaid") onlyPaid: Boolean,
    ): DossPaymentsResponse

    @POST("/api/v1/taxpayer/pfr/pay")
    suspend fun createPaymentLink(@Body request: PaymentRequest): DossPaymentLinkResponse
}

/**
 * assignedCode is declared nullable, so an answer without regnum reads as null.
 */
class DossRegistrationInfoResponse(
    @SerializedName("regnum") val assignedCode: String?,
    @SerializedName("token") val token: String,
)

class DossPaymentSummaryResponse(
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("outOf") val outOf: BigDecimal,
    @SerializedName("full") val full: Boolean,
    @SerializedName("remainingAmount") val remainingAmount: BigDecimal,
    @SerializedName("minPayment") val minPayment: BigDecimal,
    @SerializedName("maxPayment") val maxPayment: BigDecimal,
)

class DossPaymentsResponse(
    @SerializedName("payments") val items: List<PaymentHistoryItem>,
    @SerializedName("hasMore") val hasMore: Boolean,
)

class DossPaymentLinkResponse(@SerializedName("formUrl") val url: String?)
