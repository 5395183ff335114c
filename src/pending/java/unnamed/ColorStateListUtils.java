/*
 * Derives ripple colors from a base ColorStateList. Each derived color is the base color for a
 * state with its alpha doubled and capped at 255. It also supplies a transparent list when the
 * base is null, warns on older API levels when a transparent default would finish ripple
 * animations, and tests whether a state array is enabled and also focused, pressed or hovered.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

public final class ColorStateListUtils {
    public static final int[] ENABLED_PRESSED_STATE_SET = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] SELECTED_PRESSED_STATE_SET = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] SELECTED_STATE_SET = {android.R.attr.state_selected};
    public static final String TAG = ColorStateListUtils.class.getSimpleName();

    public static ColorStateList createColorStateList(ColorStateList base) {
        // Selected maps to the selected-and-pressed color, focused to the focused color, and any
        // other state to the pressed color. StateSet.NOTHING matches every state, so it must stay
        // last.
        return new ColorStateList(new int[][]{SELECTED_STATE_SET, FOCUSED_STATE_SET, StateSet.NOTHING}, new int[]{getRippleColorForState(base, SELECTED_PRESSED_STATE_SET), getRippleColorForState(base, FOCUSED_STATE_SET), getRippleColorForState(base, PRESSED_STATE_SET)});
    }

    // Picks the color for the given state and doubles its alpha, capped at 255.
    public static int getRippleColorForState(ColorStateList base, int[] state) {
        int color;
        if (base != null) {
            color = base.getColorForState(state, base.getDefaultColor());
        } else {
            // A null base gives color 0, which stays fully transparent after the alpha step.
            color = 0;
        }
        // For example, alpha 64 becomes 128, while alpha 160 would become 320 and is capped at
        // 255.
        return ColorUtilsCompat.setAlphaComponent(color, Math.min(Color.alpha(color) * 2, 255));
    }

    public static ColorStateList ensureNonTransparentDefault(ColorStateList base) {
        if (base != null) {
            // The warning fires only on API 27 and lower, when the default color is fully
            // transparent but the enabled-and-pressed color is not. The list is returned unchanged
            // either way.
            if (Build.VERSION.SDK_INT <= 27 && Color.alpha(base.getDefaultColor()) == 0 && Color.alpha(base.getColorForState(ENABLED_PRESSED_STATE_SET, 0)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return base;
        }
        // A null base yields a list in which every state maps to color 0.
        return ColorStateList.valueOf(0);
    }

    public static boolean isEnabledAndActive(int[] states) {
        boolean isEnabled = false;
        boolean isActive = false;
        // The order of states in the array does not matter. Enabled plus any one of focused,
        // pressed or hovered returns true, and an empty array returns false.
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                isEnabled = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                isActive = true;
            }
        }
        return isEnabled && isActive;
    }
}
