/*
 * Singleton analytics event with a fixed name and no parameters; the static initializer sets
 * INSTANCE, EVENT_NAME and PARAMS once, and the getters return those same values on every call.
 */
package unnamed;

import java.util.Map;

public final class OpenNewHelpDeskEvent implements AnalyticsEvent3 {
    public static final OpenNewHelpDeskEvent INSTANCE;
    public static final String EVENT_NAME;
    public static final Map<String, Object> PARAMS;

    static {
        OpenNewHelpDeskEvent openNewHelpDeskEvent = new OpenNewHelpDeskEvent();
        INSTANCE = openNewHelpDeskEvent;
        EVENT_NAME = "event_pfrOpenNewHelpDesk";
        PARAMS = kotlin.collections.MapsKt.emptyMap();
    }

    @Override
    public final String getName() {
        return EVENT_NAME;
    }

    @Override
    public final Map<String, Object> getParams() {
        return PARAMS;
    }
}
