/*
 * Geometry callbacks for a side sheet laid out from the left edge of a CoordinatorLayout, reading
 * values from the SideSheetBehavior's fields. Positions run from a hidden offset to an expanded
 * offset. Slide offset, hide decisions and margin updates are derived from those two values, the
 * child's edges and the left margin.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetCallbackHelper extends CoordinatorBehaviorCallbacks {
    public final SideSheetBehavior<? extends View> sheet;

    public SideSheetCallbackHelper(SideSheetBehavior<? extends View> sheet) {
        this.sheet = sheet;
    }

    @Override
    public float calculateSlideOffset(int currentPosition) {
        float hiddenOffset = getHiddenOffset();
        // Maps position linearly from hidden to expanded: with hidden -316 and expanded 0,
        // position -158 gives 0.5 and 0 gives 1.0.
        return (currentPosition - hiddenOffset) / (getExpandedOffset() - hiddenOffset);
    }

    @Override
    public int getSheetMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        // The sheet and its sibling both use the left margin, matching the left-edge layout.
        return marginLayoutParams.leftMargin;
    }

    @Override
    public int getSiblingMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override
    public <V extends View> int calculateInnerEdge(V child) {
        return child.getRight() + sheet.o;
    }

    @Override
    public int getInnerMargin() {
        return sheet.o;
    }

    @Override
    public int getHiddenOffset() {
        // With l 300 and o 16, the hidden offset is -316.
        return -sheet.l - sheet.o;
    }

    @Override
    public int getExpandedOffset() {
        // Clamped to at least 0: n -20 with o 16 gives 0, while n 8 with o 16 gives 24.
        return Math.max(0, sheet.n + sheet.o);
    }

    @Override
    public int getEdgeDirection() {
        return 1;
    }

    @Override
    public int getMinOffset() {
        return -sheet.l;
    }

    @Override
    public int getParentEdge(CoordinatorLayout parent) {
        return parent.getLeft();
    }

    @Override
    public void setMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int paddingLeft) {
        marginLayoutParams.leftMargin = paddingLeft;
    }

    @Override
    public void updateMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int maxPos, int paddingLeft) {
        // The margin is rewritten only when maxPos is at most m; larger values leave it unchanged.
        if (maxPos <= this.sheet.m) {
            marginLayoutParams.leftMargin = paddingLeft;
        }
    }

    @Override
    public boolean isCloserToHidden(View child) {
        // Compares the right edge with half the span: with expanded 0 and hidden -316, a right
        // edge below 158 counts as closer to hidden.
        return child.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
    }

    @Override
    public boolean isExpandingOutwards(float dvx) {
        // A velocity of exactly zero counts as not expanding outwards.
        return dvx > 0.0F;
    }

    @Override
    public boolean isSwipeSignificant(float velocityX, float velocityY) {
        // The swipe must be mostly horizontal and faster than 500 in absolute terms: 600
        // horizontal with 100 vertical qualifies, but 400 horizontal does not.
        return Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > (float)500;
    }

    @Override
    public boolean shouldHide(View child, float velocityX) {
        float currentLeft = (float)child.getLeft();
        // Projects the left edge by velocity times k; with left 0, velocity -10 and k 0.1 the
        // value is 1.0, which exceeds 0.5, so the sheet hides.
        float yPositionPercentage = Math.abs(currentLeft + velocityX * sheet.k);
        sheet.getClass();
        return yPositionPercentage > 0.5F;
    }
}
