/*
 * Analytics event with a fixed name whose parameter map is built once, at construction, from a
 * device id, acquirer id and acquirer name.
 */
package unnamed;

import com.cyrabex.samoz.samozan.analytics.AnalyticsConstants;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ApprovePersDataSendEvent implements AnalyticsEvent3 {
    public final Map<String, Object> params;

    public ApprovePersDataSendEvent(String deviceId, String acquirerId, String acquirerName) {
        // All three arguments are checked before the map is built, so a null throws here and never
        // reaches buildAcquirerParams.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(acquirerId, "acquirerId");
        Intrinsics.checkNotNullParameter(acquirerName, "acquirerName");
        this.params = AnalyticsConstants.buildAcquirerParams(deviceId, acquirerId, acquirerName);
    }

    @Override // unnamed.AnalyticsEvent3
    public final String getName() {
        return "event_ApprovePersDataSend2PA";
    }

    @Override // unnamed.AnalyticsEvent3
    public final Map<String, Object> getParams() {
        // Returns the same map instance on each call.
        return this.params;
    }
}
