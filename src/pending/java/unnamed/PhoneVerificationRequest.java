package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneVerificationRequest {
    @JsonName("challengeToken")
    private final String challengeToken;
    @JsonName("code")
    private final String code;
    @JsonName("phone")
    private final String phone;
    @JsonName("deviceInfo")
    private final PushRegistrationRequest deviceInfo;

    public PhoneVerificationRequest(String challengeToken, String code, String phone, PushRegistrationRequest deviceInfo) {
        Intrinsics.checkNotNullParameter(challengeToken, "challengeToken");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.challengeToken = challengeToken;
        this.code = code;
        this.phone = phone;
        // deviceInfo is the only field that may be null. The three checks above throw on a null
        // challengeToken, code or phone.
        this.deviceInfo = deviceInfo;
    }
}
