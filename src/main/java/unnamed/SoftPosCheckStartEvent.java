/*
 * Analytics event without parameters, used through one shared instance; it reports a constant name
 * and a static empty map created in the static initializer.
 */
package unnamed;

import java.util.Map;

public final class SoftPosCheckStartEvent implements AnalyticsEvent3 {
   private static final String eventName = "event_SoftPOSCheckStart";
   public static final SoftPosCheckStartEvent instance = new SoftPosCheckStartEvent();
   public static final Map<String, Object> params;

   static {
      params = kotlin.collections.MapsKt.emptyMap();
   }

   @Override
   public final String getEventName() {
      return eventName;
   }

   @Override
   public final Map<String, Object> getParams() {
      return params;
   }
}
