/*
 * Supplies vertical-axis geometry for a CarouselLayoutManager: building item rectangles, trimming
 * and nudging them against a boundary rectangle, reading sizes from the layout manager, and
 * placing and shifting child views. The superclass is built with 1, and each override either reads
 * the shared layoutManager or works only on its arguments, so the object holds no state beyond
 * that reference.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Vertical orientation strategy: the main axis is top to bottom.
 */
public final class VerticalCarouselHelper extends LayoutStrategy {
    public final CarouselLayoutManager layoutManager;

    public VerticalCarouselHelper(CarouselLayoutManager carouselLayoutManager) {
        super(1);
        this.layoutManager = carouselLayoutManager;
    }

    /**
     * Where rectF2 crosses rectF3's top, the tops of both rectF and rectF2 move down by the
     * overlap; where it crosses rectF3's bottom, both bottoms rise by the overlap. Example: rectF2
     * spans 10 to 50 and rectF3's top is 20, so f3 = 10 and both tops grow by 10.
     */
    @Override // unnamed.LayoutStrategy
    public final void computeBounds(RectF rectF, RectF rectF2, RectF rectF3) {
        float f = rectF2.top;
        float f2 = rectF3.top;
        if (f < f2 && rectF2.bottom > f2) {
            float f3 = f2 - f;
            rectF.top += f3;
            rectF2.top += f3;
        }
        float f4 = rectF2.bottom;
        float f5 = rectF3.bottom;
        if (f4 > f5 && rectF2.top < f5) {
            float f6 = f4 - f5;
            // Clamped so a bottom never rises above its top.
            rectF.bottom = Math.max(rectF.bottom - f6, rectF.top);
            rectF2.bottom = Math.max(rectF2.bottom - f6, rectF2.top);
        }
    }

    @Override // unnamed.LayoutStrategy
    public final float measureItemWidth(RecyclerView.LayoutParams layoutParams) {
        // Only the top and bottom margins count here.
        return (float) (layoutParams.topMargin + layoutParams.bottomMargin);
    }

    /**
     * Example: f 100, f2 40, f3 10 gives RectF(0, 10, 40, 90), so f3 is inset from both ends of
     * length f.
     */
    @Override // unnamed.LayoutStrategy
    public final RectF createRect(float f, float f2, float f3, float f4) {
        // Spans x from 0 to f2 and y from f3 to f - f3.
        return new RectF(0.0f, f3, f2, f - f3);
    }

    @Override // unnamed.LayoutStrategy
    public final int getColumnCount() {
        return this.layoutManager.o;
    }

    @Override // unnamed.LayoutStrategy
    public final int getRowCount() {
        return this.layoutManager.o;
    }

    @Override // unnamed.LayoutStrategy
    public final int getPageCount() {
        return this.layoutManager.D();
    }

    @Override // unnamed.LayoutStrategy
    public final int getSpanCount() {
        RecyclerView.LayoutManager carouselLayoutManager = this.layoutManager;
        return carouselLayoutManager.n_2 - carouselLayoutManager.E();
    }

    @Override // unnamed.LayoutStrategy
    public final int getFirstVisiblePosition() {
        return 0;
    }

    @Override // unnamed.LayoutStrategy
    public final int getLastVisiblePosition() {
        return 0;
    }

    /**
     * i and i2 are passed through unchanged as the third and fifth arguments of N.
     */
    @Override // unnamed.LayoutStrategy
    public final void layoutChild(View view, int i, int i2) {
        int offset = this.layoutManager.D();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Right edge = D() + A(view) + both horizontal margins.
        RecyclerView.LayoutManager.N(view, offset, i,
                RecyclerView.LayoutManager.A(view) + layoutParams.leftMargin + layoutParams.rightMargin + offset, i2);
    }

    /**
     * When rectF2 lies wholly above rectF3, rectF's bottom is set to floor(bottom) - 1 and its top
     * is lowered to match if needed; when wholly below, its top becomes ceil(top) + 1 and its
     * bottom follows. Example: a bottom of 12.4 becomes 11.0.
     */
    @Override // unnamed.LayoutStrategy
    public final void adjustBounds(RectF rectF, RectF rectF2, RectF rectF3) {
        if (rectF2.bottom <= rectF3.top) {
            float floor = ((float) Math.floor((double) rectF.bottom)) - 1.0f;
            rectF.bottom = floor;
            rectF.top = Math.min(rectF.top, floor);
        }
        if (rectF2.top >= rectF3.bottom) {
            float ceil = ((float) Math.ceil((double) rectF.top)) + 1.0f;
            rectF.top = ceil;
            rectF.bottom = Math.max(ceil, rectF.bottom);
        }
    }

    /**
     * Shifts the view so its top lands at f2: with rect.top 30, f 5 and f2 50, the view moves by
     * 15.
     */
    @Override // unnamed.LayoutStrategy
    public final void applyOffset(View view, Rect rect, float f, float f2) {
        // The value is truncated to int, so fractional offsets are dropped.
        view.offsetTopAndBottom((int) (f2 - (((float) rect.top) + f)));
    }
}
