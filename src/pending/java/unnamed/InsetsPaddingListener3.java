/*
 * Inset listener that moves a view clear of the top system inset: it pads the top by the inset
 * plus a base padding and, when the height is non-negative, sets the height to that value plus the
 * same inset.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;

public final class InsetsPaddingListener3 implements InsetsListener {
    public final int extraHeight;
    public final View targetView;
    public final int paddingTop;

    public InsetsPaddingListener3(View view, int i, int i2) {
        this.extraHeight = i;
        this.targetView = view;
        this.paddingTop = i2;
    }

    @Override // unnamed.InsetsListener
    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsets) {
        int topInset = windowInsets.getInsets(519).top;
        View view2 = this.targetView;
        int height = this.extraHeight;
        // A negative extraHeight such as -1 leaves the height alone; with 56 and a 24 px inset the
        // height becomes 80.
        if (height >= 0) {
            view2.getLayoutParams().height = height + topInset;
            // Reassigning the same params makes the view request a new layout with the changed
            // height.
            view2.setLayoutParams(view2.getLayoutParams());
        }
        view2.setPadding(view2.getPaddingLeft(), this.paddingTop + topInset, view2.getPaddingRight(), view2.getPaddingBottom());
        return windowInsets;
    }
}
