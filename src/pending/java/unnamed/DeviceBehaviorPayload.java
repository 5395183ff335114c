package unnamed;

public final class DeviceBehaviorPayload
{

    /**
     * The serialized names come from these annotations, not the field names.
     */
    @JsonName("behavioralState")
    private final String behavioralState;
    @JsonName("deviceData")
    private final DeviceIdPayload deviceData;

    public DeviceBehaviorPayload(String behavioralState, DeviceIdPayload deviceData) {
        this.behavioralState = behavioralState;
        this.deviceData = deviceData;
    }
}
