/*
 * One static call asks the input method service to hide the keyboard for the view's window; the
 * private constructor keeps the class from being instantiated.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

/**
 * Hides the soft keyboard that the given (focused) view opened.
 */
public final class KeyboardHelper {

    private KeyboardHelper() {
    }

    public static void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
        // If the service cannot be obtained, nothing is done.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
