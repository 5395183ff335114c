/*
 * Calls permitUnsafeIntentLaunch on a StrictMode VM policy builder and returns the result.
 */
package unnamed;

import android.os.StrictMode;

public final class VmPolicyHelper {
    public static StrictMode.VmPolicy.Builder permitUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
