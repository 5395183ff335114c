/*
 * A CoordinatorLayout behavior that lays its child out, records where layout put it, and reapplies
 * stored offsets on top. This keeps an offset in place across relayouts. The tracker is created on
 * the first layout pass, so getTopAndBottomOffset returns 0 until then. A nonzero pendingOffset is
 * applied once at the end of a layout pass and then reset to 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public int pendingOffset;
    public ViewOffsetTracker viewOffsetHelper;

    public ViewOffsetBehavior() {
        this.pendingOffset = 0;
    }

    public int getOffset() {
        return getTopAndBottomOffset();
    }

    public final int getTopAndBottomOffset() {
        ViewOffsetTracker helper = this.viewOffsetHelper;
        if (helper != null) {
            return helper.offsetTop;
        }
        return 0;
    }

    /**
     * Can be overridden; onLayoutChild always runs it before reading the view's position.
     */
    public void layoutChild(CoordinatorLayout coordinatorLayout, V v, int i) {
        coordinatorLayout.q(v, i);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, V v, int i) {
        layoutChild(coordinatorLayout, v, i);
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new ViewOffsetTracker(v);
        }
        ViewOffsetTracker helper = this.viewOffsetHelper;
        View view = helper.view;
        // The position is captured after layout and before applyOffsets, so offsets are measured
        // from the fresh layout position, not from an already shifted one.
        helper.layoutTop = view.getTop();
        helper.layoutLeft = view.getLeft();
        this.viewOffsetHelper.applyOffsets();
        // an offset requested before the first layout is applied now
        int offset = this.pendingOffset;
        if (offset != 0) {
            this.viewOffsetHelper.setTopAndBottomOffset(offset);
            // Cleared so the same pending offset is not applied again on the next layout pass.
            this.pendingOffset = 0;
        }
        return true;
    }

    public ViewOffsetBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.pendingOffset = 0;
    }
}
