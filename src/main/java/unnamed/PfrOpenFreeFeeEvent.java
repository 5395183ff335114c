/*
 * A singleton analytics event with a fixed event name and no parameters. The shared empty map is
 * created once in the static initializer and returned by every getParams call.
 */
package unnamed;

import java.util.Map;

public final class PfrOpenFreeFeeEvent
implements AnalyticsEvent3 {
    public static final PfrOpenFreeFeeEvent INSTANCE;
    public static final Map<String, Object> PARAMS;

    static {
        INSTANCE = new PfrOpenFreeFeeEvent();
        PARAMS = kotlin.collections.MapsKt.emptyMap();
    }

    @Override
    public final String getEventName() {
        return "event_pfrOpenFreeFee";
    }

    @Override
    public final Map<String, Object> getParams() {
        return PARAMS;
    }
}
