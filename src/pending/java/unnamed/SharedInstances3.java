/*
 * Lazily creates one process-wide DialogDismissAction, using double-checked locking on the
 * volatile secondary field; primary is not used here.
 */
package unnamed;

import android.content.Context;

public final class SharedInstances3 {
    public static volatile LatchHolder primary;
    public static volatile DialogDismissAction secondary;

    public static DialogDismissAction getSharedInstance(Context context) {
        // The instance is built with the application context rather than the caller's context.
        Context applicationContext = context.getApplicationContext();
        DialogDismissAction instance = secondary;
        if (instance == null) {
            // Double-checked lazy creation of the shared instance.
            synchronized (DialogDismissAction.class) {
                // Re-read under the lock so that two threads passing the first check together
                // still create only one instance.
                instance = secondary;
                if (instance == null) {
                    instance = new DialogDismissAction(0, new MappingFunction(20, applicationContext));
                    secondary = instance;
                }
            }
            return instance;
        }
        return instance;
    }
}
