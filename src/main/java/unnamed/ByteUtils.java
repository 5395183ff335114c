package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Size conversions for the app's own views.
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    /**
     * Pixels for the given density-independent size on this context's screen.
     */
    public static float dpToPx(int dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
