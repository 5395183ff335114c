package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

/**
 * Spinner adapter that exposes the theme used for its drop-down views.
 */
public interface ThemedSpinnerAdapter extends SpinnerAdapter {
    /** Returns the Theme of view that will be created by getDropDownView. */
    Resources.Theme getDropDownViewTheme();

    void refresh();

}
