/*
 * Insets listener that adds the system bottom inset to the bottom padding. It adds the left and
 * right insets to start and end padding, swapped for right-to-left layouts, applies the padding to
 * the view and returns the insets unchanged.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class StartEndInsetsPadding implements InsetsHelper.Listener {
    @Override
    public final WindowInsetsData onApplyInsets(View view, WindowInsetsData insets, InsetsHelper.RelativePadding padding) {
        padding.bottom += insets.systemBottom();
        WeakHashMap<View, ViewAnimator> animators = ViewHelper.viewAnimators;
        // Direction 1 is right-to-left. With left 10 and right 20 there, start grows by 20 and end
        // by 10.
        boolean z = view.getLayoutDirection() == 1;
        int left = insets.systemLeft();
        int right = insets.systemRight();
        int i = padding.start;
        padding.start = i + (z ? right : left);
        int i2 = padding.end;
        padding.end = i2 + (z ? left : right);
        // The padding object is changed in place, so its totals build on whatever start, end and
        // bottom values it held before.
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return insets;
    }
}
