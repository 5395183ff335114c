/*
 * A single analytics event with a fixed name and a parameter map that is always the same empty
 * map; INSTANCE is the one object created here.
 */
package unnamed;

import java.util.Map;

public final class SaveNewHelpDeskEvent implements AnalyticsEvent3 {
    public static final SaveNewHelpDeskEvent INSTANCE = new SaveNewHelpDeskEvent();
    public static final Map<String, Object> params = kotlin.collections.MapsKt.emptyMap();

    @Override
    public final String getEventName() {
        return "event_SaveNewHelpDesk";
    }

    @Override
    public final Map<String, Object> getParams() {
        return params;
    }
}
