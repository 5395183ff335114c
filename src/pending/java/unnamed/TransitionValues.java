/*
 * Holds the values captured for one view, keyed by name, along with a list of transition effects.
 * Two instances are equal when they hold the very same view object and equal maps; the transitions
 * list takes no part in equals or hashCode.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    @SuppressLint({"UnknownNullness"})
    public View view;
    public final HashMap values = new HashMap();
    public final ArrayList<TransitionEffect> transitions = new ArrayList<>();

    @Deprecated
    public TransitionValues() {
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TransitionValues) {
            TransitionValues that = (TransitionValues) other;
            if (this.view == that.view && this.values.equals(that.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields equals compares, so equal instances hash alike.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n");
        sb.append("    view = ");
        sb.append(this.view);
        sb.append("\n");
        String result = ViewInsetsHelper.concat(sb.toString(), "    values:");
        HashMap hashMap = this.values;
        // Adds each entry as an indented key: value line after the view line.
        for (String key : (Set<String>) hashMap.keySet()) {
            result = result + "    " + key + ": " + hashMap.get(key) + "\n";
        }
        return result;
    }

    public TransitionValues(View view) {
        this.view = view;
    }
}
