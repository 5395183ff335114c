/*
 * Stores, for each View, a map from a type string to a float array, and reads back the first float
 * of one entry. A missing view, a missing type, a null array or an empty array all give NaN.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

public final class ViewFloatValues {
    public final HashMap values;

    /**
     * The map starts empty whatever value i has.
     */
    public ViewFloatValues(int i) {
        switch (i) {
            case 1:
                this.values = new HashMap();
                break;
            default:
                this.values = new HashMap<>();
                new HashMap<>();
                break;
        }
    }

    /**
     * For example, if a view maps "alpha" to {0.5f, 1f}, asking for "alpha" returns 0.5, while
     * asking for "scale" returns NaN.
     */
    public float getFloatValue(View view, String type) {
        HashMap hashMap = (HashMap) this.values;
        if (hashMap.containsKey(view)) {
            HashMap viewValues = (HashMap) hashMap.get(view);
            if (viewValues != null && viewValues.containsKey(type)) {
                float[] floats = (float[]) viewValues.get(type);
                if (floats != null && floats.length > 0) {
                    return floats[0];
                }
            }
        }
        return Float.NaN;
    }
}
