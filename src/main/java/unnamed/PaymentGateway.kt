package unnamed

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET

/**
 * The saved payment cards in coroutine form (Retrofit creates it), on the path of
 * ServerApiService.getPaymentBindings.
 */
interface PaymentGateway {

    @GET("api/v1/payments/getBindings")
    suspend fun loadPaymentBindings(): PaymentBindingsResponse
}

class PaymentBindingsResponse(@SerializedName("bindings") val items: List<Binding> = emptyList()) {
    class Binding(
        @SerializedName("id") val id: Long,
        @SerializedName("maskedPan") val maskedPan: String,
        @SerializedName("provider") val provider: String,
        @SerializedName("archieved") val archived: Boolean,
        @SerializedName("defaultBinding") val defaultBinding: Boolean,
    )
}
