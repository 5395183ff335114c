package unnamed

import com.cyrabex.samoz.samozan.data.server.request.ELKPayRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The tax payment's calls in coroutine form (Retrofit creates it), on the paths of the
 * ServerApiService calls of the same job: the payment document's PDF (taxes/pdf) and the card
 * payment of the tax (taxes/pay). No file names a path for the payment through a bank (ELK) nor
 * for the single tax account's card payment: they take paths chosen beside these (taxes/pay/elk,
 * and taxes/ens/pay beside taxes/ens/payments).
 */
interface NotificationApi {

    @POST("/api/v1/taxes/pdf")
    suspend fun fetchReceipt(@Body selection: OktmoSelection): Response<ResponseBody>

    @POST("/api/v1/taxes/pay/elk")
    suspend fun payElk(@Body request: ELKPayRequest): ElkPayment

    @POST("/api/v1/taxes/ens/pay")
    suspend fun payByCardAmount(@Body request: BankCardAmountRequest): CardPaymentPage

    @POST("/api/v1/taxes/pay")
    suspend fun payByCardScaled(@Body request: BankCardRequest): CardPaymentPage
}
