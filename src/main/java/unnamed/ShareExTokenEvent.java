/*
 * Stateless singleton analytics event named event_ShareExToken that carries an empty, shared
 * parameter map, so INSTANCE can be reused for every report.
 */
package unnamed;

import java.util.Map;

public final class ShareExTokenEvent implements AnalyticsEvent3 {
   public static final ShareExTokenEvent INSTANCE = new ShareExTokenEvent();
   public static final Map<String, Object> params = kotlin.collections.MapsKt.emptyMap();

   @Override
   public final String getName() {
      return "event_ShareExToken";
   }

   @Override
   public final Map<String, Object> getParams() {
      return params;
   }
}
