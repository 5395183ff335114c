/*
 * Retrofit suspend calls on one order path: the GET reads the OrderInfo drafted for a regime, and
 * the POST sends an OrderRequest and gets the order's id back.
 */
package unnamed

import com.cyrabex.samoz.samozan.data.server.response.OtherRegimeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SpecialTaxModeApi {
    /**
     * Sends the OtherRegimeResponse as the taxModeType query parameter.
     */
    @GET("/api/v1/special-tax-mode/order")
    suspend fun createOrderCall(@Query("taxModeType") otherRegimeResponse: OtherRegimeResponse): OrderInfo

    @POST("/api/v1/special-tax-mode/order")
    suspend fun submitOrder(@Body request: OrderRequest): OrderResponse
}
