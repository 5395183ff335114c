/*
 * Gives back the application context, re-targeted only where the source context differs from it:
 * first to the same virtual device id (API 34 and up), then to the same attribution tag (API 30
 * and up). The two nested helpers wrap the matching Context calls. If nothing differs, the caller
 * gets the plain application context.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Objects;

public final class ContextUtils {

    // Application context carrying the device id and attribution tag of the given context.
    public static Context resolveAppContext(Context context) {
        Context appContext = context.getApplicationContext();

        // The device step runs first, and the attribution step then wraps its result, so a context
        // that differs in both keeps both settings.
        if (Build.VERSION.SDK_INT >= 34) {
            int deviceId = DeviceHelper.getDeviceId(context);
            if (deviceId != DeviceHelper.getDeviceId(appContext)) {
                appContext = DeviceHelper.createDeviceContext(deviceId, appContext);
            }
        }

        if (Build.VERSION.SDK_INT >= 30) {
            String attributionTag = AttributionHelper.getAttributionTag(context);
            // Objects.equals counts two null tags as equal, so no attribution context is created
            // in that case.
            if (!Objects.equals(attributionTag, AttributionHelper.getAttributionTag(appContext))) {
                appContext = AttributionHelper.createAttributionContext(appContext, attributionTag);
            }
        }

        return appContext;
    }

    public static final class AttributionHelper {
        public static Context createAttributionContext(Context context, String tag) {
            return context.createAttributionContext(tag);
        }

        public static String getAttributionTag(Context context) {
            return context.getAttributionTag();
        }
    }

    public static final class DeviceHelper {
        public static Context createDeviceContext(int deviceId, Context context) {
            return context.createDeviceContext(deviceId);
        }

        public static int getDeviceId(Context context) {
            return context.getDeviceId();
        }
    }
}
