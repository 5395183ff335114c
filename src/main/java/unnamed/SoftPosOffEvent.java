/*
 * Parameterless analytics event with a fixed name, reached through INSTANCE; getParams returns the
 * same empty map on every call.
 */
package unnamed;

import java.util.Map;

public final class SoftPosOffEvent implements AnalyticsEvent3 {
    public static final SoftPosOffEvent INSTANCE = new SoftPosOffEvent();
    public static final Map<String, Object> params = kotlin.collections.MapsKt.emptyMap();

    @Override
    public String getEventName() {
        return "event_SoftPOSOff";
    }

    @Override
    public Map<String, Object> getParams() {
        return params;
    }
}
