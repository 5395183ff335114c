/*
 * Immutable Gson payload that sends a behavioural state string together with a nested device
 * identity object.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DeviceBehaviorPayload
{

    @SerializedName("behavioralState")
    private final String behavioralState;
    @SerializedName("deviceData")
    private final DeviceIdPayload deviceData;

    public DeviceBehaviorPayload(String behavioralState, DeviceIdPayload deviceData) {
        this.behavioralState = behavioralState;
        this.deviceData = deviceData;
    }
}
