package unnamed

import com.cyrabex.samoz.samozan.data.server.response.PFRRegInfoResponse
import com.cyrabex.samoz.samozan.data.storage.features.Feature
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part

/**
 * The server's API in coroutine form (Retrofit creates it).
 */
interface PartnerApi {

    @GET("/api/v1/taxpayer")
    suspend fun getTaxPayer(): TaxPayerResponse

    /**
     * Changes the region of activity: only the "oktmo" of the request is set.
     */
    @PUT("/api/v1/taxpayer")
    suspend fun saveRegion(@Body request: ContactRequest)

    @POST("/api/v1/taxpayer/unregister")
    suspend fun unregister(@Body record: UnregistrationRecord)

    @GET("/api/v1/taxpayer/pfr/regInfo")
    suspend fun getPFRRegInfo(): PFRRegInfoResponse

    @GET("/api/v1/taxpayer/bonus")
    suspend fun getPaymentBonus(): AvailableIncome

    @GET("/api/v1/taxpayer/tp-oktmo-log-history")
    suspend fun getRegionsOfActivity(): RegionHistoryResponse

    @GET("/api/v1/region")
    suspend fun getRegionsWithAccruals(): GetRegionsResponse

    /**
     * The avatar's image.
     */
    @GET("/api/v1/taxpayer/avatar")
    suspend fun getAvatar(): ResponseBody

    @Multipart
    @POST("/api/v1/taxpayer/avatar")
    suspend fun updateAvatar(@Part avatar: MultipartBody.Part)

    /**
     * The features the server turns on for the app (ConfigurationRepositoryImpl keeps them).
     */
    @GET("/api/v1/features")
    suspend fun getFeatures(): List<Feature>

    /**
     * Switches the redesigned screens on or off for the user; the answer is the redesign's flag.
     */
    @POST("/api/v1/features/redesign")
    suspend fun fetchFlag(@Body request: FlagRequest): FeatureFlag
}
