package unnamed

import com.cyrabex.samoz.samozan.server.model.BillTemplateResponse
import com.cyrabex.samoz.samozan.server.request.PostBillSampleRequest
import com.cyrabex.samoz.samozan.server.request.PrintBillSampleRequest
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The server's receipt template in coroutine form (Retrofit creates it): the taxpayer's template,
 * its change, and a receipt printed from a template as a sample (raw bytes).
 */
interface CheckApiService {

    @GET("/api/v1/taxpayer/receipt-template")
    suspend fun getBillTemplate(): BillTemplateResponse

    @POST("/api/v1/taxpayer/receipt-template")
    suspend fun saveBillTemplate(@Body request: PostBillSampleRequest): BillTemplateResponse

    @POST("/api/v1/receipt/print-sample")
    suspend fun getBillPreview(@Body receiptTemplateResponse: PrintBillSampleRequest): ResponseBody
}
