package unnamed

import com.cyrabex.samoz.samozan.server.model.AccessToken
import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The server's public access keys as PublicAccessRepository calls them, from a coroutine: the
 * same routes that RxApiService reaches for the older key screens.
 */
interface RemoteAccessApi {
    @GET("/api/v1/public-access/list")
    suspend fun fetchAll(): RemoteAccessKeys

    @GET("/api/v1/public-access/token")
    suspend fun fetchToken(@Query("id") keyId: Long): AccessToken

    /** The bare id is the whole request body. */
    @POST("/api/v1/public-access/deactivate")
    suspend fun deactivateKey(@Body keyId: Long): DeactivatedAccessKey

    @POST("/api/v1/public-access/create")
    suspend fun createKey(@Body request: CreateAccessKeyRequest): RemoteAccessKey
}

class RemoteAccessKeys(@SerializedName("publicAccessList") val data: List<RemoteAccessKey>)

/** A key as the server gives it; its token comes only with a key just created. */
class RemoteAccessKey(
    val id: Long,
    @SerializedName("accessName") val name: String,
    val token: String,
    val annulledAt: OffsetDateTime?,
    @SerializedName("createdAt") val created: OffsetDateTime?,
    @SerializedName("availableTo") val expiry: OffsetDateTime?
) {
    /** Active while not annulled and not past its expiry. */
    val enabled: Boolean get() = annulledAt == null && (expiry == null || expiry.isAfter(OffsetDateTime.now()))
}

/** The server's answer to a deactivation: the key ends at the time it was annulled. */
class DeactivatedAccessKey(val id: Long, @SerializedName("annulledAt") val expiresAt: OffsetDateTime)

/** A new key's name and the time it ends (null: it does not expire). */
class CreateAccessKeyRequest(val name: String, @SerializedName("availableTo") val expiresAt: OffsetDateTime?)
