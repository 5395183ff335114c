package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The device id inside DeviceBehaviorPayload, under the name the server gives a source device id
 * elsewhere (PushRegistrationRequest).
 */
public final class DeviceIdPayload {
    @SerializedName("sourceDeviceId")
    private final String sourceDeviceId;

    public DeviceIdPayload(String sourceDeviceId) {
        this.sourceDeviceId = sourceDeviceId;
    }
}
