/*
 * Describes one analytics event named event_OpenBannerFAQ with no parameters; the single INSTANCE
 * and one empty map are shared by every caller.
 */
package unnamed;

import java.util.Map;

public final class OpenBannerFaqEvent implements AnalyticsEvent3 {
    public static final OpenBannerFaqEvent INSTANCE = new OpenBannerFaqEvent();
    public static final Map<String, Object> EMPTY_PARAMS = kotlin.collections.MapsKt.emptyMap();

    @Override
    public final String getEventName() {
        return "event_OpenBannerFAQ";
    }

    @Override
    public final Map<String, Object> getParams() {
        return EMPTY_PARAMS;
    }
}
