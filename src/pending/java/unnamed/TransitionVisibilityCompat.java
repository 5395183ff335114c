/*
 * Sets a view's transition visibility: on API 28 it always uses the cl0 implementation, and
 * elsewhere it calls the View method directly until the first NoSuchMethodError, after which the
 * flag stays false and later calls on those versions do nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

public class TransitionVisibilityCompat extends cl0 {

    /**
     * Static, so one failure turns off the direct call for every instance.
     */
    public static boolean useNativeVisibility = true;

    @Override
    @SuppressLint("NewApi")
    public void setTransitionVisibility(View view, int visibility) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            super.setTransitionVisibility(view, visibility);
        } else if (useNativeVisibility) {
            try {
                VisibilityApi.setVisibility(view, visibility);
            } catch (NoSuchMethodError e) {
                // The platform method is missing, so it is not tried again.
                useNativeVisibility = false;
            }
        }
    }

    public static final class VisibilityApi {
        public static void setVisibility(View view, int visibility) {
            view.setTransitionVisibility(visibility);
        }
    }
}
