/*
 * Analytics event singleton with a fixed event name, whose getParams always returns the same
 * shared empty map, so it carries no parameters.
 */
package unnamed;

import java.util.Map;

public final class DeviceEncryptionErrorEvent implements AnalyticsEvent3 {
    public static final DeviceEncryptionErrorEvent INSTANCE = new DeviceEncryptionErrorEvent();
    public static final Map<String, Object> emptyParams = kotlin.collections.MapsKt.emptyMap();

    @Override
    public final String getEventName() {
        return "event_ErrorDeviceEncryption";
    }

    @Override
    public final Map<String, Object> getParams() {
        return emptyParams;
    }
}
