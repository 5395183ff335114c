/*
 * Analytics event with the fixed name event_pfrOpenPayments and no parameters; the single INSTANCE
 * and one shared empty map serve every use.
 */
package unnamed;

import java.util.Map;

public final class PfrOpenPaymentsEvent implements AnalyticsEvent3 {
    public static final PfrOpenPaymentsEvent INSTANCE = new PfrOpenPaymentsEvent();
    public static final Map<String, Object> EMPTY_PARAMS = kotlin.collections.MapsKt.emptyMap();

    @Override
    public final String getEventName() {
        return "event_pfrOpenPayments";
    }

    @Override
    public final Map<String, Object> getParams() {
        return EMPTY_PARAMS;
    }
}
