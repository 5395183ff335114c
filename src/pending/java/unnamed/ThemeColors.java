/*
 * Reads colors from the current theme for widgets, chiefly the disabled color of a color
 * attribute. getDisabledColor first tries the attribute as a color state list and otherwise scales
 * the plain color's alpha by a float from the theme. getColorAttr and getColorStateListAttr both
 * write the attribute into the shared SCRATCH_STATE array before each lookup and recycle what they
 * obtain.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public final class ThemeColors {
    public static final int[] EMPTY_STATE = new int[0];
    public static final int[] SCRATCH_STATE = new int[1];
    public static final int[] STATE_CHECKED = {16842912};
    public static final int[] STATE_DISABLED = {-16842910};
    public static final int[] STATE_FOCUSED = {16842908};
    public static final int[] STATE_PRESSED = {16842919};
    /**
     * One TypedValue per thread, created on first use and reused afterwards.
     */
    public static final ThreadLocal<TypedValue> TYPED_VALUE_CACHE = new ThreadLocal<>();

    public static void checkAppCompatTheme(View view, Context context) {
        TypedArray array = context.obtainStyledAttributes(StyleableIds3.textAppearanceAttrs);
        try {
            // Only logs when index 117 has no value, and the array is recycled either way.
            if (!array.hasValue(117)) {
                Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            array.recycle();
        }
    }

    public static int getDisabledColor(int attr, Context context) {
        TypedValue value;
        ColorStateList csl = getColorStateListAttr(attr, context);
        if (csl == null || !csl.isStateful()) {
            ThreadLocal<TypedValue> threadLocal = TYPED_VALUE_CACHE;
            TypedValue cached = threadLocal.get();
            if (cached == null) {
                TypedValue created = new TypedValue();
                threadLocal.set(created);
                value = created;
            } else {
                value = cached;
            }
            // For a color with alpha 255 and a theme float of 0.5, the new alpha is round(127.5) =
            // 128, with the color channels kept.
            context.getTheme().resolveAttribute(16842803, value, true);
            float disabledAlpha = value.getFloat();
            int colorAttr = getColorAttr(attr, context);
            return ColorUtilsCompat.setAlphaComponent(colorAttr, Math.round(((float) Color.alpha(colorAttr)) * disabledAlpha));
        }
        // A stateful list gives its color for STATE_DISABLED, or its default color when no state
        // matches.
        return csl.getColorForState(STATE_DISABLED, csl.getDefaultColor());
    }

    public static int getColorAttr(int resId, Context context) {
        int[] attrs = SCRATCH_STATE;
        attrs[0] = resId;
        ThemedAttributes attributes = ThemedAttributes.obtain(context, null, attrs);
        try {
            // Gives 0 when the attribute holds no color.
            return attributes.typedArray.getColor(0, 0);
        } finally {
            attributes.recycle();
        }
    }

    public static ColorStateList getColorStateListAttr(int attr, Context context) {
        int[] attrs = SCRATCH_STATE;
        attrs[0] = attr;
        ThemedAttributes attributes = ThemedAttributes.obtain(context, null, attrs);
        try {
            return attributes.getColorStateList(0);
        } finally {
            attributes.recycle();
        }
    }
}
