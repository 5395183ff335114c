/*
 * Singleton analytics event reporting the fixed name event_pfrFAQ with one shared empty parameter
 * map, so it carries no extra data.
 */
package unnamed;

import java.util.Map;

public final class PfrFaqEvent implements AnalyticsEvent3 {

    public static final PfrFaqEvent INSTANCE = new PfrFaqEvent();

    public static final String EVENT_NAME = "event_pfrFAQ";
    public static final Map<String, Object> PARAMS = kotlin.collections.MapsKt.emptyMap();

    @Override
    public final String getName() {
        return EVENT_NAME;
    }

    @Override
    public final Map<String, Object> getParams() {
        return PARAMS;
    }
}
