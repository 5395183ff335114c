package unnamed

import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import com.google.gson.annotations.SerializedName

/** The answer to a sign-in (ESIA, personal account, SMS code): who signed in, their profile's status and the session's tokens. */
class AuthResponse(
    @SerializedName("inn") val inn: String,
    @SerializedName("name") val name: String,
    @SerializedName("profile") val profile: Profile,
    @SerializedName("token") val token: String?,
    @SerializedName("refreshToken") val refreshToken: String?,
) {
    class Profile(@SerializedName("status") val status: TokenHelper.UserStatus)
}
