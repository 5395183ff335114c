/*
 * Declares only abstract callbacks, with no fields and no shared logic, so a subclass supplies all
 * behaviour: hit and fling tests, fling handling, header and view heights, scroll range, position,
 * direction and fraction, and left and right margin access on MarginLayoutParams. No order of
 * calls is imposed here.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehaviorCallbacks {
    public abstract boolean isDragging(float x, float y);

    public abstract boolean isFlinging(float velocity);

    public abstract boolean onFling(View view, float velocity);

    public abstract int getHeaderHeight(CoordinatorLayout coordinatorLayout);

    public abstract boolean canScroll(View view);

    public abstract int getMaxScrollRange();

    public abstract int getScrollDirection();

    public abstract float getScrollFraction(int position);

    public abstract int getRightMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract void setMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int left, int right);

    public abstract int getCurrentScroll();

    public abstract int getMinScrollRange();

    public abstract int getScrollRange();

    public abstract void setLeftMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int margin);

    public abstract int getLeftMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract <V extends View> int getViewHeight(V view);
}
