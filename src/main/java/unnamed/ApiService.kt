package unnamed

import com.cyrabex.samoz.samozan.data.server.request.GetEsiaUrlRequest
import com.cyrabex.samoz.samozan.server.model.WorkflowStatus
import com.cyrabex.samoz.samozan.server.request.EmptyRequest
import com.cyrabex.samoz.samozan.server.response.ChallengeResponse
import com.cyrabex.samoz.samozan.server.response.GetEsiaUrlResponse
import com.cyrabex.samoz.samozan.server.request.InfoIncomesExtendedRequest
import com.cyrabex.samoz.samozan.server.request.InfoRegistrationRequestExtended
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Sign-in and registration calls in coroutine form (Retrofit creates it), on the paths of the
 * ServerApiService calls of the same job. submitPassportData sends the passport's fields, the
 * photos' similarity and both photos in one multipart body, on the v2 path beside the passport
 * step of ServerApiService (which sends them in two calls). getServerEncryptionData asks for the server's
 * RSA public key (X.509, Base64) for this device, which the protected phone sign-in
 * (ProtectedAuthByPhoneUseCase) encrypts the AES key of its security block with; the key is the
 * challenge's, so it stands beside the SMS challenge's start.
 */
interface ApiService {

    @POST("/api/v1/auth/esia/url")
    suspend fun getEsiaUrl(@Body request: GetEsiaUrlRequest): GetEsiaUrlResponse

    @POST("/api/v1/auth/esia")
    suspend fun authByEsia(@Body request: AuthRedirectRequest): AuthResponse

    @POST("/api/v1/auth/lkfl")
    suspend fun authByLkfl(@Body request: LkflAuthRequest): AuthResponse

    @GET("/api/v2/auth/challenge/sms/key")
    suspend fun getServerEncryptionData(@Query("deviceId") deviceId: String): ChallengeKeyResponse

    @POST("/api/v2/auth/challenge/sms/start")
    suspend fun authByPhoneRequest(@Body request: PhoneAuthRequest): ChallengeResponse

    @POST("/api/v1/auth/challenge/sms/verify")
    suspend fun completePhoneAuth(@Body request: PhoneVerificationRequest): AuthResponse

    @POST("/api/v2/registration/workflow/submit_phone")
    suspend fun submitPhoneNumber(@Body request: PhoneSubmitRequest): WorkflowStatus

    @Multipart
    @POST("/api/v2/registration/workflow/passport")
    suspend fun submitPassportData(
        @Part("lastName") lastName: RequestBody,
        @Part("firstName") firstName: RequestBody,
        @Part("middleName") middleName: RequestBody,
        @Part("passportSeries") passportSeries: RequestBody,
        @Part("passportNumber") passportNumber: RequestBody,
        @Part("passportIssuedBy") passportIssuedBy: RequestBody,
        @Part("passportBirthdate") passportBirthdate: RequestBody,
        @Part("passportBirthplace") passportBirthplace: RequestBody,
        @Part("passportIssueDate") passportIssueDate: RequestBody,
        @Part("photoSimilarity") photoSimilarity: RequestBody,
        @Part photo: MultipartBody.Part,
        @Part passportPhoto: MultipartBody.Part,
    ): WorkflowStatus

    @POST("/api/v1/docs/registration/actions/get/extended")
    suspend fun getInfoRegistrationExtended(@Body request: InfoRegistrationRequestExtended): ResponseBody

    @POST("/api/v1/docs/income/actions/get/extended")
    suspend fun getInfoIncomesExtended(@Body request: InfoIncomesExtendedRequest): ResponseBody

    @POST("/api/v1/registration/workflow/cancel")
    suspend fun terminateSession(@Body request: EmptyRequest = EmptyRequest()): WorkflowStatus
}

/** The workflow's result code, which the phone step reports an error under. */
val WorkflowStatus.code: String? get() = resultCode

/** Whether the workflow step failed. */
val WorkflowStatus.isError: Boolean get() = status == WorkflowStatus.WorkflowStatusType.FAILED
