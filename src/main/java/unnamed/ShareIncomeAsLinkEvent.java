/*
 * Singleton analytics event named event_ShareIncomeAsLink, with one shared empty parameter map
 * returned on every call.
 */
package unnamed;

import java.util.Map;

public final class ShareIncomeAsLinkEvent implements AnalyticsEvent3 {
    public static final ShareIncomeAsLinkEvent INSTANCE = new ShareIncomeAsLinkEvent();
    public static final Map<String, Object> params = kotlin.collections.MapsKt.emptyMap();

    @Override
    public final String getName() {
        return "event_ShareIncomeAsLink";
    }

    @Override
    public final Map<String, Object> getParams() {
        return params;
    }
}
