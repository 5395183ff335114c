/*
 * A Gson-serialisable identity that pairs the fixed platform name AppMetrica with an analytics
 * device id. The constructor rejects a null id with Kotlin's not-null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AppMetricaIdentity {
    @SerializedName("platform")
    private final String platform = "AppMetrica";
    @SerializedName("analyticsDeviceId")
    private final String analyticsDeviceId;


    public AppMetricaIdentity(String identity) {
        Intrinsics.checkNotNullParameter(identity, "analyticsDeviceId");
        this.analyticsDeviceId = identity;
    }
}
