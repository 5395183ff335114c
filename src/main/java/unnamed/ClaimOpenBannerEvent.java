/*
 * Singleton analytics event with a fixed name and no parameters. Callers use INSTANCE.
 */
package unnamed;

import java.util.Map;

public final class ClaimOpenBannerEvent implements AnalyticsEvent3 {

    public static final ClaimOpenBannerEvent INSTANCE = new ClaimOpenBannerEvent();

    @Override
    public String getEventName() {
        return "event_ClaimOpenBanner";
    }

    @Override
    public Map<String, Object> getParams() {
        return defaultParams;
    }

    /**
     * This is the Kotlin runtime's read-only empty map, shared by every getParams call, so callers
     * cannot add entries to it.
     */
    public static final Map<String, Object> defaultParams = kotlin.collections.MapsKt.emptyMap();

}
