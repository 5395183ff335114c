/*
 * Describes an analytics event with a fixed event name and no parameters; the shared instance and
 * the empty params map are both built once when the class loads.
 */
package unnamed;

import java.util.Map;

public final class OpenCalculatorEvent implements AnalyticsEvent3 {
    public static final OpenCalculatorEvent instance = new OpenCalculatorEvent();
    public static final Map<String, Object> params;
    @Override
    public final String getEventName() {
        return "event_pfrOpenCalculator";
    }

    @Override
    public final Map<String, Object> getParams() {
        return params;
    }

    static {
        Map<String, Object> map;
        map = kotlin.collections.MapsKt.emptyMap();
        params = map;
    }
}
