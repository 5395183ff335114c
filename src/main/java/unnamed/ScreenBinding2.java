/*
 * Holds the views of a screen with a relative-layout root, a linear content area and two material
 * buttons, all set once in the constructor and never reassigned.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;

public final class ScreenBinding2 implements ViewBinding {
    public final LinearLayout contentLayout;
    public final MaterialButton primaryButton;
    public final RelativeLayout rootView;
    public final MaterialButton secondaryButton;

    public ScreenBinding2(RelativeLayout rootView, LinearLayout contentLayout, MaterialButton primaryButton, MaterialButton secondaryButton) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
    /**
     * Returns the relative layout, so callers can attach the whole screen as one view.
     */
    @Override public android.view.View getRoot() { return rootView; }
}
