/*
 * A singleton analytics event for sharing the app. It reports a fixed event name with an empty
 * parameter map and holds no state beyond those two constants.
 */
package unnamed;

import java.util.Map;

public final class ShareAppEvent implements AnalyticsEvent3 {

    public static final ShareAppEvent INSTANCE = new ShareAppEvent();

    public static final String EVENT_NAME = "event_ShareApp";

    public static final Map<String, Object> PARAMS = kotlin.collections.MapsKt.emptyMap();

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

    @Override
    public Map<String, Object> getParams() {
        return PARAMS;
    }
}
