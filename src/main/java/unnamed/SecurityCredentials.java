/*
 * Gson-serialized pair of security data and security token strings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SecurityCredentials {
    @SerializedName("securityData")
    private final String securityData;
    @SerializedName("securityToken")
    private final String securityToken;

    public SecurityCredentials(String securityData, String securityToken) {
        // A null for either value throws at once, so instances built here never hold null.
        Intrinsics.checkNotNullParameter(securityData, "securityData");
        Intrinsics.checkNotNullParameter(securityToken, "securityToken");
        this.securityData = securityData;
        this.securityToken = securityToken;
    }
}
