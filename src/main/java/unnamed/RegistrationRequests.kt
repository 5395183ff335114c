package unnamed

import com.google.gson.annotations.SerializedName

/** Sign-in to the personal account with its login (the INN) and password, and this device. */
class LkflAuthRequest(
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String,
    @SerializedName("deviceInfo") val deviceInfo: PushRegistrationRequest?,
)

/** Asks for the SMS code that signs in by phone; security carries the QR code's hash and code when the sign-in is protected. */
class PhoneAuthRequest(
    @SerializedName("deviceInfo") val deviceInfo: PushRegistrationRequest?,
    @SerializedName("phone") val phone: String,
    @SerializedName("challengeToken") val challengeToken: String,
    @SerializedName("security") val security: SecurityCredentials?,
)

/**
 * The registration's phone step, as ServerApiService's SubmitPhoneRequest sends it: the phone (the
 * repository's first argument, the digits EnterPhoneNumberActivity read) and the captcha's token
 * when one was asked for (its second; EnterPhoneNumberActivity passes null or the captcha's token).
 */
class PhoneSubmitRequest(
    @SerializedName("phone") val userInn: String,
    @SerializedName("captchaToken") val userPhone: String?,
    @SerializedName("receiveIncomeNotifications") val receiveIncomeNotifications: Boolean,
    @SerializedName("receiveTaxNotifications") val receiveTaxNotifications: Boolean,
)

/** What a sign-in sends about this device: its id, the push provider and token, and the analytics id (the device id). */
fun DeviceMetadata.toPushRegistrationRequest() =
    PushRegistrationRequest(deviceId, DeviceInfo(), pushProvider, pushToken, AppMetricaIdentity(deviceId))
