/*
 * End-icon behavior whose tearDown undoes long-click wiring: it sets the layout's o reference to
 * null and removes the long-click listener from the g end button, both directly and through
 * EndIconViewHelper.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class LongClickResetIconDelegate extends EndIconBehavior {

    @Override
    public final void tearDown() {
        com.google.android.material.textfield.a endLayout = this.endLayout;
        endLayout.o = null;
        CheckableImageButton checkableImageButton = endLayout.g;
        checkableImageButton.setOnLongClickListener(null);
        EndIconViewHelper.applyLongClickListener(checkableImageButton, null);
    }

    public LongClickResetIconDelegate(com.google.android.material.textfield.a endLayout) {
        super(endLayout);
    }
}
