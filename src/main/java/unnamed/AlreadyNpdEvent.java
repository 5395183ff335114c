/*
 * A stateless analytics event singleton that reports the name event_AlreadyNPD and always returns
 * the same shared empty parameter map.
 */
package unnamed;

import java.util.Map;

public final class AlreadyNpdEvent implements AnalyticsEvent3 {
    public static final AlreadyNpdEvent INSTANCE = new AlreadyNpdEvent();
    public static final Map<String, Object> params = kotlin.collections.MapsKt.emptyMap();

    @Override
    public String getEventName() {
        return "event_AlreadyNPD";
    }

    @Override
    public Map<String, Object> getParams() {
        return params;
    }
}
