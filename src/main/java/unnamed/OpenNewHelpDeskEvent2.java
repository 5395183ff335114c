/*
 * Analytics event with the fixed name event_OpenNewHelpDesk and no parameters, used through the
 * shared INSTANCE.
 */
package unnamed;

import java.util.Map;

public final class OpenNewHelpDeskEvent2 implements AnalyticsEvent3 {
    public static final OpenNewHelpDeskEvent2 INSTANCE = new OpenNewHelpDeskEvent2();
    /**
     * This one empty map is shared, so every call to getParams returns the same object.
     */
    public static final Map<String, Object> params = kotlin.collections.MapsKt.emptyMap();

    @Override // unnamed.AnalyticsEvent3
    public final String getEventName() {
        return "event_OpenNewHelpDesk";
    }

    @Override // unnamed.AnalyticsEvent3
    public final Map<String, Object> getParams() {
        return params;
    }
}
