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

    /** The box around a quadrangle the passport scan found, scaled to the preview. */
    public static android.graphics.RectF scaleQuadrangle(com.smartengines.common.Quadrangle quadrangle, float scale) {
        android.graphics.RectF box = new android.graphics.RectF(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
        for (int i = 0; i < 4; i++) {
            float[] point = quadrangle.GetPoint(i);
            box.union(point[0] * scale, point[1] * scale);
        }
        return box;
    }

    /** A text field the passport scan read, as the field's state: its text, shown and editable. */
    public static TextInputState readTextInputState(com.smartengines.id.IdTextFieldsMapIterator field) {
        return new TextInputState(field.GetValue(), true, true);
    }
}
