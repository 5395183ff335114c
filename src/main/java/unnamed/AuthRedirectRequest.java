/*
 * Immutable request body that Gson serializes under the given JSON names, carrying a redirect URL,
 * an authorization code, a state value and device details; its fields are set only in the
 * constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AuthRedirectRequest {
    @SerializedName("redirectUrl")
    private final String redirectUrl;

    @SerializedName("code")
    private final String code;

    @SerializedName("state")
    private final String state;

    @SerializedName("deviceInfo")
    private final PushRegistrationRequest deviceInfo;

    /**
     * redirectUrl, code and state throw on null through checkNotNullParameter, while deviceInfo is
     * not checked and may be null.
     */
    public AuthRedirectRequest(String redirectUrl, String code, String state, PushRegistrationRequest deviceInfo) {
        Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(state, "state");
        this.redirectUrl = redirectUrl;
        this.code = code;
        this.state = state;
        this.deviceInfo = deviceInfo;
    }
}
