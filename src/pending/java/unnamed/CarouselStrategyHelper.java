package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

/** Horizontal layout helper for a {@link CarouselLayoutManager}. */
public final class CarouselStrategyHelper extends LayoutStrategy {

    public final CarouselLayoutManager layoutManager;

    /**
     * Creates a rectangle that spans from {@code left} to {@code parentSize - left} horizontally
     * and from 0 to {@code itemSize} vertically.
     *
     * @param itemSize the bottom of the new {@link RectF}.
     * @param parentSize the size the right edge is measured from.
     * @param childCenter not used.
     * @param left the left position of the new {@link RectF} that should be created.
     * @return a new {@link RectF}.
     */
    @Override
    public final RectF createRect(float itemSize, float parentSize, float childCenter, float left) {
        // The rect is symmetric about the parent; for example, left 10 and parentSize 100 give
        // RectF(10, 0, 90, itemSize).
        return new RectF(left, 0F, parentSize - left, itemSize);
    }

    /**
     * Pushes {@link RectF} bounds just outside of the bounds rect when the original child bounds
     * lie completely on one side of it.
     *
     * <p>Only the left and right of each rect are used.
     *
     * @param layoutBounds {@link RectF} you wish to resize.
     * @param childOrigBounds An untouched {@link RectF} that represents the originally calculated
     *     bounds for the childView.
     * @param boundsRect The bounds you wish to clamp to.
     */
    @Override
    public final void adjustBounds(RectF layoutBounds, RectF childOrigBounds, RectF boundsRect) {
        if (childOrigBounds.right <= boundsRect.left) {
            // For a child wholly to the left, right becomes at least one pixel left of its floor;
            // for example, 3.4 becomes 2. Left is capped so the rect never inverts.
            layoutBounds.right = (float) Math.floor(layoutBounds.right) - 1F;
            layoutBounds.left = Math.min(layoutBounds.left, layoutBounds.right);
        }

        if (childOrigBounds.left >= boundsRect.right) {
            // This mirrors the left case; for example, a left of 7.2 becomes 9, and right is
            // raised so it never falls below left.
            layoutBounds.left = (float) Math.ceil(layoutBounds.left) + 1F;
            layoutBounds.right = Math.max(layoutBounds.left, layoutBounds.right);
        }
    }

    @Override
    public final float measureItemWidth(RecyclerView.LayoutParams layoutParams) {
        // This returns only the horizontal margins, not the item's width.
        return layoutParams.leftMargin + layoutParams.rightMargin;
    }

    @Override
    public final void computeBounds(RectF layoutBounds, RectF childOrigBounds, RectF containerRect) {
        // Clamp both rects to the left and right edges of the container.
        if (childOrigBounds.left < containerRect.left &&
                childOrigBounds.right > containerRect.left) {
            // This applies only when the child straddles the left edge. Both rects move by the
            // overlap; for example, child left -5 against container 0 shifts both by 5.
            float l = containerRect.left - childOrigBounds.left;
            layoutBounds.left += l;
            childOrigBounds.left += l;
        }

        if (childOrigBounds.right > containerRect.right &&
                childOrigBounds.left < containerRect.right) {
            float l = childOrigBounds.right - containerRect.right;
            // The trim is clamped to left, so width never goes negative.
            layoutBounds.right = Math.max(layoutBounds.right - l, layoutBounds.left);
            childOrigBounds.right = Math.max(childOrigBounds.right - l, childOrigBounds.left);
        }
    }

    @Override
    public final void applyOffset(View child, Rect adjustedBounds, float childMargins, float desiredOffset) {
        // Moves the child so that left plus margins lands on desiredOffset; the int cast truncates
        // toward zero.
        child.offsetLeftAndRight(
                (int) (desiredOffset - (adjustedBounds.left + childMargins)));
    }

    public CarouselStrategyHelper(CarouselLayoutManager layoutManager) {
        super(0);
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getRowCount() {
        // This and getFirstVisiblePosition return 0 and n_2 in opposite order, depending on S0().
        return layoutManager.S0() ? 0 : layoutManager.n_2;
    }

    @Override
    public final int getColumnCount() {
        RecyclerView.LayoutManager lm = layoutManager;
        return lm.o - lm.C();
    }

    @Override
    public final int getFirstVisiblePosition() {
        return layoutManager.S0() ? layoutManager.n_2 : 0;
    }

    @Override
    public final int getSpanCount() {
        return layoutManager.n_2;
    }

    @Override
    public final int getPageCount() {
        return 0;
    }

    @Override
    public final int getLastVisiblePosition() {
        return layoutManager.F();
    }

    @Override
    public final void layoutChild(View child, int childVisibleTop, int childVisibleLeft) {
        RecyclerView.LayoutManager lm = layoutManager;
        int childHeight = lm.F();
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();

        RecyclerView.LayoutManager.N(child, childVisibleTop, childHeight, childVisibleLeft, childHeight +
                RecyclerView.LayoutManager.z(child) + lp.topMargin + lp.bottomMargin);
    }
}
