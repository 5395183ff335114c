/*
 * A singleton analytics event named event_ClaimPostAnswer with no parameters; getParams returns
 * one empty map, built once in the static initializer and shared by every call.
 */
package unnamed;

import java.util.Map;

public final class ClaimPostAnswerEvent implements AnalyticsEvent3 {
    public static final ClaimPostAnswerEvent INSTANCE = new ClaimPostAnswerEvent();
    public static final Map<String, Object> params;

    @Override
    public final String getName() {
        return "event_ClaimPostAnswer";
    }

    @Override
    public final Map<String, Object> getParams() {
        return params;
    }

    static {
        params = kotlin.collections.MapsKt.emptyMap();
    }
}
