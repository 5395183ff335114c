package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * JSON body pairing the fixed AppMetrica platform with the device id. A null id is rejected.
 */
public final class AppMetricaIdentity {
    @JsonField("platform")
    private final String platform = "AppMetrica";
    @JsonField("analyticsDeviceId")
    private final String analyticsDeviceId;


    public AppMetricaIdentity(String identity) {
        Intrinsics.checkNotNullParameter(identity, "analyticsDeviceId");
        this.analyticsDeviceId = identity;
    }
}
