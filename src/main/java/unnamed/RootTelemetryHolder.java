/*
 * Keeps one lazily created, process-wide holder for a Play services root telemetry configuration,
 * next to a fixed default configuration.
 */
package unnamed;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class RootTelemetryHolder {
    public static final RootTelemetryConfiguration DEFAULT_CONFIG;
    public static RootTelemetryHolder instance;
    public RootTelemetryConfiguration config;

   static {
      DEFAULT_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);
      instance = null;
   }

   public static synchronized RootTelemetryHolder getInstance() {
      RootTelemetryHolder holder;
      // The method is already synchronized on the class, and this block locks the same monitor
      // again, so only one instance is ever created.
      synchronized(RootTelemetryHolder.class){
         if(instance == null) {
            instance= new RootTelemetryHolder();
         }

         holder = instance;
      }

      return holder;
   }

}
