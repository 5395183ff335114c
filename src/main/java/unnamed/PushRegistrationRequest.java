/*
 * Gson request body for a push registration, with each field written under its SerializedName key;
 * the constructor fixes sourceType and appVersion itself and takes the other fields from its
 * caller.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PushRegistrationRequest {
    @SerializedName("analytics")
    private final AppMetricaIdentity analytics;
    @SerializedName("appVersion")
    private final String appVersion;
    @SerializedName("metaDetails")
    private final DeviceInfo metaDetails;
    @SerializedName("pushProvider")
    private final String pushProvider;
    @SerializedName("pushProviderToken")
    private final String pushProviderToken;
    @SerializedName("sourceDeviceId")
    private final String sourceDeviceId;
    @SerializedName("sourceType")
    private final String sourceType;

    public PushRegistrationRequest(String str, DeviceInfo deviceInfo, String str2, String str3, AppMetricaIdentity appMetricaIdentity) {
        // Only sourceDeviceId is null-checked and throws on null; device info, provider, token and
        // analytics identity may be null, and Gson leaves null fields out of its JSON unless
        // serializeNulls is set.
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
