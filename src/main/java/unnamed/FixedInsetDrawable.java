/*
 * An InsetDrawable that reports -1 for its minimum width and height and false from getPadding.
 * Callers asking for its size or padding therefore get nothing from the insets, which still apply
 * when drawing.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class FixedInsetDrawable extends InsetDrawable {
    public FixedInsetDrawable(Drawable drawable, int left, int top, int right, int bottom) {
        super(drawable, left, top, right, bottom);
    }

    @Override // android.graphics.drawable.InsetDrawable, android.graphics.drawable.Drawable
    public final int getMinimumWidth() {
        // The base class would add the insets to the wrapped drawable's minimum; -1 drops that.
        return -1;
    }

    @Override // android.graphics.drawable.InsetDrawable, android.graphics.drawable.Drawable
    public final int getMinimumHeight() {
        return -1;
    }

    @Override // android.graphics.drawable.InsetDrawable, android.graphics.drawable.Drawable
    public final boolean getPadding(Rect padding) {
        return false;
    }
}
