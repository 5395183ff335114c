/*
 * A parameterless analytics event singleton. Its name is fixed, and its parameter map is always
 * the same empty map.
 */
package unnamed;

import java.util.Map;

public final class ShareIncomeAsImgEvent implements AnalyticsEvent {
    public static final ShareIncomeAsImgEvent INSTANCE = new ShareIncomeAsImgEvent();
    public static final Map<String, Object> PARAMS = kotlin.collections.MapsKt.emptyMap();

    @Override // unnamed.AnalyticsEvent
    public String getEventName() {
        return "event_ShareIncomeAsImg";
    }

    @Override // unnamed.AnalyticsEvent
    public Map<String, Object> getParams() {
        return PARAMS;
    }
}
