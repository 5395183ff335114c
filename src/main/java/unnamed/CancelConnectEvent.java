/*
 * Analytics event reported under the name event_CancelConnectPA. Its parameter map is built once
 * in the constructor from the device id, acquirer id and acquirer name, and getParams returns that
 * same map.
 */
package unnamed;

import com.cyrabex.samoz.samozan.analytics.AnalyticsConstants;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CancelConnectEvent implements AnalyticsEvent3 {

   /**
    * Параметры события
    */
   public final Map<String, Object> params;

   public CancelConnectEvent(String deviceId, String acquirerId, String acquirerName) {
      // Each argument is null-checked before the map is built, so a null argument fails before any
      // parameters exist.
      Intrinsics.checkNotNullParameter(deviceId, "deviceId");
      Intrinsics.checkNotNullParameter(acquirerId, "acquirerId");
      Intrinsics.checkNotNullParameter(acquirerName, "acquirerName");
      this.params = AnalyticsConstants.buildAcquirerParams(deviceId, acquirerId, acquirerName);
   }

   @Override
   public String getName() {
      return "event_CancelConnectPA";
   }

   @Override
   public Map<String, Object> getParams() {
      return this.params;
   }
}
