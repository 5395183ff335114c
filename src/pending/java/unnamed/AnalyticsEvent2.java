/*
 * Builds one analytics event whose name and parameter map are both chosen by kind. Each
 * constructor fixes kind and builds the map once into params, which is stored as Object. getParams
 * casts it back through one of three helpers, and eventName switches on the same kind. No state
 * changes after construction.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 and 1 carry app version and device id. The two-string constructor sets kind 2, which
 * carries deviceId and partnerAppId.
 */
public final class AnalyticsEvent2 implements AnalyticsEvent3 {
   public final int kind;
   public final Object params;

   /**
    * Gives kind 2, named event_SoftPOSStart, with a two-entry map: deviceId then partnerAppId.
    */
   public AnalyticsEvent2(String deviceId, String partnerAppId) {
      this.kind = 2;
      Intrinsics.checkNotNullParameter(deviceId, "deviceId");
      Intrinsics.checkNotNullParameter(partnerAppId, "partnerAppId");
      this.params = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("deviceId", deviceId), new Pair("partnerAppId", partnerAppId)});
   }

   /**
    * kind is stored as given with no range check. Both branches build the same map, so kind
    * changes only the event name. For example, ("d", 1) yields event_SFRDOSSRegistationSuccess
    * with AppVersion and DeviceID=d.
    */
   public AnalyticsEvent2(String deviceId, int kind) {
      this.kind = kind;
      Intrinsics.checkNotNullParameter(deviceId, "deviceId");
      switch(kind) {
         case 1:
            // The app version is a literal here, not read from the installed build.
            this.params = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("AppVersion", "4.9.0-prod"), new Pair("DeviceID", deviceId)});
            return;
         default:
            this.params = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("AppVersion", "4.9.0-prod"), new Pair("DeviceID", deviceId)});
            return;
      }
   }

   private final Map registrationParams() {
      return (Map)this.params;
   }

   private final Map sessionParams() {
      return (Map)this.params;
   }

   private final Map softPosParams() {
      return (Map)this.params;
   }

   @Override
   public final String eventName() {
      // Any kind other than 0 or 1 falls to event_SoftPOSStart, including any value passed to the
      // int constructor.
      switch(this.kind) {
         case 0:
            return "event_SFRDOSSAccountDataSuccess";
         case 1:
            return "event_SFRDOSSRegistationSuccess";
         default:
            return "event_SoftPOSStart";
      }
   }

   @Override
   public final Map getParams() {
      // All three helpers return the same params field, so the branch chosen never changes the map
      // returned.
      switch(this.kind) {
         case 0:
            return this.registrationParams();
         case 1:
            return this.sessionParams();
         default:
            return this.softPosParams();
      }
   }
}
