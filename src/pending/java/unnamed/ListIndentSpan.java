/*
 * Indents a text block by a fixed leading margin and paints a faint filled bar inside that margin.
 * The Rect and Paint come from SpanUtils static fields, so every instance draws with the same
 * scratch objects.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class ListIndentSpan implements LeadingMarginSpan {
    public final Rect tempRect = SpanUtils.RECT;
    public final Paint tempPaint = SpanUtils.PAINT;
    public final BlockMargins params;

    public ListIndentSpan(BlockMargins params) {
        this.params = params;
    }

    @Override
    public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        BlockMargins params = this.params;
        int i = params.quoteWidth;
        // Example: blockMargin 40 with quoteWidth 0 gives a bar width of (int)(10 + 0.5) = 10.
        if (i == 0) {
            // no explicit width: use a quarter of the block margin
            i = (int) ((params.blockMargin * 0.25f) + 0.5f);
        }
        Paint paint = this.tempPaint;
        // Copying the caller's paint leaves the caller's paint unchanged while the copy switches
        // to fill with alpha 25.
        paint.set(p);
        paint.setStyle(Paint.Style.FILL);

        paint.setColor(Colors.applyAlpha(paint.getColor(), 25));

        int offset = i * dir;
        int i2 = x + offset;

        // The bar runs from one width to two widths away from x along dir. With x 0, dir 1 and
        // width 10 it covers 10 to 20; with x 300 and dir -1 it covers 280 to 290 once min and max
        // order the edges.
        int i3 = offset + i2;
        int min = Math.min(i2, i3);
        int max = Math.max(i2, i3);
        Rect rect = this.tempRect;
        rect.set(min, top, max, bottom);
        c.drawRect(rect, paint);
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // The same margin is returned for first and later lines.
        return this.params.blockMargin;
    }
}
