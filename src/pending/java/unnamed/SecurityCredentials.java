package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityCredentials {
    @JsonField("securityData")
    private final String securityData;
    @JsonField("securityToken")
    private final String securityToken;

    /**
     * Both values are required; a null argument throws before either field is set.
     */
    public SecurityCredentials(String securityData, String securityToken) {
        Intrinsics.checkNotNullParameter(securityData, "securityData");
        Intrinsics.checkNotNullParameter(securityToken, "securityToken");
        this.securityData = securityData;
        this.securityToken = securityToken;
    }
}
