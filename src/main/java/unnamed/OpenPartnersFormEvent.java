/*
 * A parameterless analytics event, used through one shared instance, with a fixed name and a
 * parameter map that is always empty.
 */
package unnamed;

import java.util.Map;

public final class OpenPartnersFormEvent implements AnalyticsEvent3 {
    public static final String NAME;
    public static final Map<String, Object> PARAMS;
   public static final OpenPartnersFormEvent INSTANCE = new OpenPartnersFormEvent();

   static {
      NAME = "event_OpenPartnersForm";
      // Kotlin's emptyMap is immutable, so the shared map cannot gain entries.
      PARAMS = kotlin.collections.MapsKt.emptyMap();
   }

   @Override
   public final String getName() {
      return NAME;
   }

   @Override
   public final Map<String, Object> getParams() {
      return PARAMS;
   }

}
