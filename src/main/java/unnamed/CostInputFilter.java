package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * The cost field of a service row: what is typed or pasted is kept only while the field still
 * reads as an amount in roubles, digits with at most one dot and two digits after it (the screen
 * reads the text with toDoubleOrNull). Anything else is dropped.
 */
public final class CostInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        // null keeps the input as it is; "" drops it
        return result.matches("\\d*(\\.\\d{0,2})?") ? null : "";
    }
}
