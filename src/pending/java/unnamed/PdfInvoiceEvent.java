/*
 * Analytics event named event_GetPDFInvoice whose parameter map is built once at construction from
 * a device id, a payment type and two further values.
 */
package unnamed;

import com.cyrabex.samoz.samozan.analytics.AnalyticsConstants;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PdfInvoiceEvent implements AnalyticsEvent3 {
    public final Map<String, Object> params;

    public PdfInvoiceEvent(String deviceId, String paymentType, String first, String second) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        // deviceId and paymentType must be non-null, while first and second are passed on
        // unchecked; getParams returns this same map every time.
        this.params = AnalyticsConstants.paymentParams(deviceId, paymentType, first, second);
    }

    @Override
    public final String getEventName() {
        return "event_GetPDFInvoice";
    }

    @Override
    public final Map<String, Object> getParams() {
        return this.params;
    }
}
