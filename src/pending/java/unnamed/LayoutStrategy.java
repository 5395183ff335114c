/*
 * Abstract layout strategy with a fixed integer anchor. Subclasses create and adjust rectangles,
 * compute bounds, lay out and offset child views, and measure item width from a RecyclerView
 * layout manager. They also report column, row, span and page counts and the first and last
 * visible positions.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutStrategy {
    /**
     * Set once in the constructor and shared by every subclass.
     */
    public final int anchor;

    public LayoutStrategy(int i) {
        this.anchor = i;
    }

    public abstract void adjustBounds(RectF rectF, RectF rectF2, RectF rectF3);

    public abstract void applyOffset(View view, Rect rect, float f, float f2);

    public abstract RectF createRect(float f, float f2, float f3, float f4);

    public abstract int getColumnCount();

    public abstract int getFirstVisiblePosition();

    public abstract int getLastVisiblePosition();

    public abstract int getRowCount();

    public abstract int getSpanCount();

    public abstract void layoutChild(View view, int i, int i2);

    public abstract float measureItemWidth(RecyclerView.o layoutManager);

    public abstract void computeBounds(RectF rectF, RectF rectF2, RectF rectF3);

    public abstract int getPageCount();
}
