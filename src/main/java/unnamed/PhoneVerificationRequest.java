/*
 * Immutable Gson request body that sends a phone number, its verification code and challenge
 * token, and optional device information under the listed JSON names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PhoneVerificationRequest {
    @SerializedName("challengeToken")
    private final String challengeToken;
    @SerializedName("code")
    private final String code;
    @SerializedName("phone")
    private final String phone;
    @SerializedName("deviceInfo")
    private final PushRegistrationRequest deviceInfo;

    /**
     * The three strings are checked for null at once and throw if absent; only deviceInfo may be
     * null, and Gson then leaves it out of the output by default.
     */
    public PhoneVerificationRequest(String challengeToken, String code, String phone, PushRegistrationRequest deviceInfo) {
        Intrinsics.checkNotNullParameter(challengeToken, "challengeToken");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.challengeToken = challengeToken;
        this.code = code;
        this.phone = phone;
        this.deviceInfo = deviceInfo;
    }
}
