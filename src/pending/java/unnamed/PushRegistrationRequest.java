package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PushRegistrationRequest {
    @JsonName("analytics")
    private final AppMetricaIdentity analytics;
    @JsonName("appVersion")
    private final String appVersion;
    @JsonName("metaDetails")
    private final DeviceInfo metaDetails;
    @JsonName("pushProvider")
    private final String pushProvider;
    @JsonName("pushProviderToken")
    private final String pushProviderToken;
    @JsonName("sourceDeviceId")
    private final String sourceDeviceId;
    @JsonName("sourceType")
    private final String sourceType;

    /**
     * Only sourceDeviceId is checked for null; the other arguments may be null. The source type
     * and app version are fixed constants, not arguments.
     */
    public PushRegistrationRequest(String str, DeviceInfo deviceInfo, String str2, String str3, AppMetricaIdentity appMetricaIdentity) {
        Intrinsics.checkNotNullParameter(str, "sourceDeviceId");
        this.sourceDeviceId = str;
        this.sourceType = "ANDROID";
        this.appVersion = "4.9.0-prod";
        this.metaDetails = deviceInfo;
        this.pushProvider = str2;
        this.pushProviderToken = str3;
        this.analytics = appMetricaIdentity;
    }
}
