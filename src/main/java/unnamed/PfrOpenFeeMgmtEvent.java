/*
 * Analytics event singleton with the fixed name event_pfrOpenFeeMgmt and no parameters; getParams
 * returns the same shared empty map on every call.
 */
package unnamed;

import java.util.Map;

public final class PfrOpenFeeMgmtEvent implements AnalyticsEvent3 {
    public static final PfrOpenFeeMgmtEvent INSTANCE = new PfrOpenFeeMgmtEvent();
    public static final Map<String, Object> EMPTY_PARAMS = kotlin.collections.MapsKt.emptyMap();

    @Override // unnamed.AnalyticsEvent3
    public String getEventName() {
        return "event_pfrOpenFeeMgmt";
    }

    @Override // unnamed.AnalyticsEvent3
    public Map<String, Object> getParams() {
        return EMPTY_PARAMS;
    }
}
