/*
 * Singleton analytics event with a fixed event name and no parameters.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class PfrYearlyFeeEvent implements AnalyticsEvent {
    public static final PfrYearlyFeeEvent INSTANCE = new PfrYearlyFeeEvent();
    /**
     * One read-only empty map, returned by every getParams call.
     */
    public static final Map<String, Object> params = MapsKt.emptyMap();

    @Override
    public final String getEventName() {
        return "event_pfrOpenYearlyFee";
    }

    @Override
    public final Map<String, Object> getParams() {
        return params;
    }
}
