/*
 * Reserves a strip below each row that hasDivider accepts and paints a filled rectangle into that
 * strip. getItemOffsets and onDraw ask the same hasDivider check, so the space RecyclerView lays
 * out and the line it draws always agree. Subclasses choose rows by overriding shouldDrawDivider
 * and shorten the line by overriding getDividerInsets.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a one-dp line of the given colour under each row that shouldDrawDivider accepts, inset at
 * the sides by getDividerInsets, and reserves that line's height below the row. The last row gets
 * no line unless drawLastDivider is set.
 */
public abstract class BaseDividerDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint = new Paint();
    public final int thickness;
    public boolean drawLastDivider = true;

    public BaseDividerDecoration(Context context, int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        // Density rounded to whole pixels and never below one: density 2.75 gives 3, 0.75 gives 1,
        // and 0.4 rounds to 0 and is raised to 1.
        thickness = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    public Rect getDividerInsets(int position, RecyclerView.Adapter<?> adapter) {
        return new Rect();
    }

    public boolean shouldDrawDivider(int position, RecyclerView.Adapter<?> adapter) {
        return true;
    }

    /**
     * A row not bound to the adapter (NO_POSITION) or a missing adapter gets no divider. With
     * drawLastDivider false and 5 items, position 4 is refused before shouldDrawDivider is asked.
     */
    private boolean hasDivider(int position, RecyclerView.Adapter<?> adapter) {
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return false;
        }
        if (!drawLastDivider && position == adapter.getItemCount() - 1) {
            return false;
        }
        return shouldDrawDivider(position, adapter);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Cleared first so a row without a divider keeps no leftover offset.
        outRect.setEmpty();
        if (hasDivider(parent.getChildAdapterPosition(view), parent.getAdapter())) {
            outRect.bottom = thickness;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!hasDivider(position, adapter)) {
                continue;
            }
            Rect insets = getDividerInsets(position, adapter);
            // Adds the row's translation so the line moves with the row while an item animation
            // shifts it.
            int top = child.getBottom() + Math.round(child.getTranslationY());
            // Only the insets' left and right narrow the line; their top and bottom are ignored.
            canvas.drawRect(child.getLeft() + insets.left, top, child.getRight() - insets.right, top + thickness, paint);
        }
    }
}
