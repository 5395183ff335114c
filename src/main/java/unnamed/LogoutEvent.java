/*
 * Singleton analytics event with the fixed name event_Logout and a shared empty parameter map, so
 * logging it records the name alone.
 */
package unnamed;

import java.util.Map;

public final class LogoutEvent implements AnalyticsEvent3 {
    public static final LogoutEvent INSTANCE = new LogoutEvent();
    public static final String name = "event_Logout";
    public static final Map<String, Object> params = kotlin.collections.MapsKt.emptyMap();

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Map<String, Object> getParams() {
        return params;
    }
}
