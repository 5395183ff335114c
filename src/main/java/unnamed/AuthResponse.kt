package unnamed

import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import com.google.gson.annotations.SerializedName

/** The answer to a sign-in (ESIA, personal account, SMS code): who signed in and their profile's status. */
class AuthResponse(
    @SerializedName("inn") val inn: String,
    @SerializedName("name") val name: String,
    @SerializedName("profile") val profile: Profile,
) {
    class Profile(@SerializedName("status") val status: TokenHelper.UserStatus)
}
