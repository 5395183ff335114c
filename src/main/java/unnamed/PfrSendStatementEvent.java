/*
 * Parameterless analytics event used through one shared instance, with a fixed name and a shared
 * empty parameter map.
 */
package unnamed;

import java.util.Map;

public final class PfrSendStatementEvent implements AnalyticsEvent3 {
    public static final PfrSendStatementEvent INSTANCE = new PfrSendStatementEvent();
    public static final Map<String, Object> params = kotlin.collections.MapsKt.emptyMap();

    @Override // unnamed.AnalyticsEvent3
    public final String getName() {
        return "event_pfrSendStatement";
    }

    @Override // unnamed.AnalyticsEvent3
    public final Map<String, Object> getParams() {
        return params;
    }
}
