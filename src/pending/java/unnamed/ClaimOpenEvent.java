/*
 * A single analytics event with the fixed name event_ClaimOpen and no parameters; getParams
 * returns one shared empty map.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class ClaimOpenEvent implements AnalyticsEvent {
    public static final ClaimOpenEvent INSTANCE = new ClaimOpenEvent();
    public static final Map<String, Object> params = MapsKt.emptyMap();

    @Override
    public final String getName() {
        return "event_ClaimOpen";
    }

    @Override
    public final Map<String, Object> getParams() {
        return params;
    }
}
