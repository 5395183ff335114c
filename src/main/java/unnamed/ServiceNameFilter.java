package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * The name field of a service row: a service name is one line of the receipt, so line breaks
 * typed or pasted into it become spaces.
 */
public final class ServiceNameFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String typed = source.subSequence(start, end).toString();
        // null keeps the input as it is
        return typed.indexOf('\n') < 0 && typed.indexOf('\r') < 0 ? null : typed.replace('\r', ' ').replace('\n', ' ');
    }
}
