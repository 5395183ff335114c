/*
 * Sizes and places a scrolling child of a CoordinatorLayout below an AppBarLayout dependency that
 * subclasses pick. The measuring method gives a match-parent or wrap-content child the available
 * height plus getChildHeight of the dependency. layoutChild then puts the child under the
 * dependency's bottom edge and lifts it by overlapOffset scaled by getOverlapRatio. Without a
 * dependency, measuring returns false, and layout calls the parent directly and zeroes
 * lastTranslation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class HeaderScrollingBehavior extends ViewOffsetBehavior<View> {
    public int overlapOffset;
    public final Rect tmpRect = new Rect();
    public final Rect childRect = new Rect();
    /**
     * Gap between the dependency's bottom and the child's laid-out top before the overlap lift. It
     * is 0 when no dependency was found.
     */
    public int lastTranslation = 0;

    public HeaderScrollingBehavior() {
    }

    public abstract AppBarLayout findFirstDependency(ArrayList dependencies);

    /**
     * The default of 1 applies the full overlapOffset. layoutChild clamps the scaled result to
     * 0..overlapOffset.
     */
    public float getOverlapRatio(View child) {
        return 1.0f;
    }

    public int getChildHeight(View child) {
        return child.getMeasuredHeight();
    }

    @Override
    public boolean m(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
        int heightMode;
        AppBarLayout findFirstDependency;
        int height = child.getLayoutParams().height;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Fixed heights, and children with no
        // dependency, return false and keep their default measuring.
        if ((height == -1 || height == -2) && (findFirstDependency = findFirstDependency(parent.d(child))) != null) {
            int size = View.MeasureSpec.getSize(parentHeightMeasureSpec);
            // A non-positive spec size, as with an unspecified height, falls back to the parent's
            // current height.
            if (size > 0) {
                WeakHashMap animatorMap = ViewCompat.viewPropertyAnimatorMap;
                // When the app bar fits system windows, the top and bottom insets are added to the
                // available height.
                if (findFirstDependency.getFitsSystemWindows()) {
                    WindowInsetsWrapper lastWindowInsets = parent.getLastWindowInsets();
                    if (lastWindowInsets != null) {
                        size += lastWindowInsets.getSystemWindowInsetBottom() + lastWindowInsets.getSystemWindowInsetTop();
                    }
                }
            } else {
                size = parent.getHeight();
            }
            // Example: 800 available plus a dependency height of 200 gives 1000. Outside the
            // SearchBar behavior the bar's measured 200 is subtracted again, leaving 800.
            int childHeight = getChildHeight(findFirstDependency) + size;
            int measuredHeight = findFirstDependency.getMeasuredHeight();
            // The SearchBar behavior keeps the full height and instead shifts the child up by the
            // bar's measured height.
            if (this instanceof SearchBar.ScrollingViewBehavior) {
                child.setTranslationY((float) (-measuredHeight));
            } else {
                child.setTranslationY(0.0f);
                childHeight -= measuredHeight;
            }
            // MATCH_PARENT gets an EXACTLY spec and WRAP_CONTENT gets AT_MOST, both with the same
            // height bound.
            if (height == -1) {
                heightMode = 1073741824;
            } else {
                heightMode = Integer.MIN_VALUE;
            }
            parent.r(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(childHeight, heightMode));
            return true;
        }
        return false;
    }

    @Override // unnamed.ViewOffsetBehavior
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDir) {
        int offset;
        AppBarLayout findFirstDependency = findFirstDependency(parent.d(child));
        if (findFirstDependency != null) {
            CoordinatorLayout.f layoutParams = (CoordinatorLayout.f) child.getLayoutParams();
            int paddingLeft = parent.getPaddingLeft() + layoutParams.leftMargin;
            int bottom = findFirstDependency.getBottom() + layoutParams.topMargin;
            int width = parent.getWidth();
            int paddingRight = parent.getPaddingRight();
            int rightMargin = layoutParams.rightMargin;
            // The dependency's bottom is added to both the top and bottom edges, so the rect's
            // height stays the parent's content height wherever the app bar sits.
            int height = (parent.getHeight() - parent.getPaddingBottom()) + findFirstDependency.getBottom();
            int bottomMargin = layoutParams.bottomMargin;
            Rect rect = this.tmpRect;
            rect.set(paddingLeft, bottom, (width - paddingRight) - rightMargin, height - bottomMargin);
            WindowInsetsWrapper lastWindowInsets = parent.getLastWindowInsets();
            if (lastWindowInsets != null) {
                WeakHashMap animatorMap = ViewCompat.viewPropertyAnimatorMap;
                // Side insets are applied only when the parent fits system windows and the child
                // does not, which keeps the child inside the left and right insets.
                if (parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
                    rect.left = lastWindowInsets.getSystemWindowInsetLeft() + rect.left;
                    rect.right -= lastWindowInsets.getSystemWindowInsetRight();
                }
            }
            int gravity = layoutParams.c;
            // When no gravity is set, it falls back to start|top.
            if (gravity == 0) {
                gravity = 8388659;
            }
            int measuredWidth = child.getMeasuredWidth();
            int measuredHeight = child.getMeasuredHeight();
            Rect rect2 = this.childRect;
            Gravity.apply(gravity, measuredWidth, measuredHeight, rect, rect2, layoutDir);
            if (this.overlapOffset != 0) {
                float overlapRatio = getOverlapRatio(findFirstDependency);
                int maxOffset = this.overlapOffset;
                // Example: a ratio of 0.5 with overlapOffset 40 lifts the child 20 px. A ratio
                // above 1 is capped at 40, and a negative one at 0.
                offset = NumberUtils.clamp((int) (overlapRatio * ((float) maxOffset)), 0, maxOffset);
            } else {
                offset = 0;
            }
            child.layout(rect2.left, rect2.top - offset, rect2.right, rect2.bottom - offset);
            this.lastTranslation = rect2.top - findFirstDependency.getBottom();
            return;
        }
        parent.q(child, layoutDir);
        this.lastTranslation = 0;
    }

    public HeaderScrollingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
