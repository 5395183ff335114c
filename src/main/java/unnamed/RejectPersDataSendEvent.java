/*
 * Analytics event with a fixed name. Its parameter map is built once, in the constructor, from the
 * device id and the acquirer id and name, and getParams returns that same map on every call.
 */
package unnamed;

import com.cyrabex.samoz.samozan.analytics.AnalyticsConstants;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class RejectPersDataSendEvent implements AnalyticsEvent3 {
   public final Map<String, Object> params;

   public RejectPersDataSendEvent(String deviceId, String acquirerId, String acquirerName) {
      // Each Kotlin check throws on a null argument before any parameters are built.
      Intrinsics.checkNotNullParameter(deviceId, "deviceId");
      Intrinsics.checkNotNullParameter(acquirerId, "acquirerId");
      Intrinsics.checkNotNullParameter(acquirerName, "acquirerName");
      this.params = AnalyticsConstants.buildAcquirerParams(deviceId, acquirerId, acquirerName);
   }

   @Override
   public final String getEventName() {
      return "event_RejectPersDataSend2PA";
   }

   @Override
   public final Map<String, Object> getParams() {
      return this.params;
   }
}
