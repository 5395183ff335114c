/*
 * Stateless singleton analytics event named event_ExportInvoices that carries an empty, shared
 * parameter map, so INSTANCE can be reused for every report.
 */
package unnamed;

import java.util.Map;

public final class ExportInvoicesEvent implements AnalyticsEvent3 {
   public static final ExportInvoicesEvent INSTANCE = new ExportInvoicesEvent();
   public static final Map<String, Object> params = kotlin.collections.MapsKt.emptyMap();

   @Override
   public final String getName() {
      return "event_ExportInvoices";
   }

   @Override
   public final Map<String, Object> getParams() {
      return params;
   }
}
