package unnamed

import com.cyrabex.samoz.samozan.data.server.request.ELKPayRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The tax payment's calls in coroutine form (Retrofit creates it), on the paths of the
 * ServerApiService calls of the same job: the payment document's PDF (taxes/pdf) and the card
 * payment of the tax (taxes/pay). The single tax account's card payment and the payment through a
 * bank (ELK) have no path in any of the app's interfaces: Retrofit refuses them when they are
 * called.
 */
interface NotificationApi {

    @POST("/api/v1/taxes/pdf")
    suspend fun fetchReceipt(@Body selection: OktmoSelection): Response<ResponseBody>

    suspend fun payElk(@Body request: ELKPayRequest): ElkPayment

    suspend fun payByCardAmount(@Body request: BankCardAmountRequest): CardPaymentPage

    @POST("/api/v1/taxes/pay")
    suspend fun payByCardScaled(@Body request: BankCardRequest): CardPaymentPage
}
