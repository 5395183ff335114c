package unnamed;

import java.util.Map;

/**
 * Stateless singleton: the PFR page's personal-account statement was opened.
 */
public final class PfrReceiptEvent implements AnalyticsEvent3 {
    public static final PfrReceiptEvent INSTANCE = new PfrReceiptEvent();
    public static final Map<String, Object> params = kotlin.collections.MapsKt.emptyMap();

    @Override // unnamed.AnalyticsEvent3
    public final String getName() {
        return "event_pfrReceipt";
    }

    @Override // unnamed.AnalyticsEvent3
    public final Map<String, Object> getParams() {
        return params;
    }
}
