package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AuthRedirectRequest {
    @JsonName("redirectUrl")
    private final String redirectUrl;

    @JsonName("code")
    private final String code;

    @JsonName("state")
    private final String state;

    @JsonName("deviceInfo")
    private final PushRegistrationRequest deviceInfo;

    /**
     * redirectUrl, code and state are checked non-null when built; deviceInfo may be null and is
     * stored without a check.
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
