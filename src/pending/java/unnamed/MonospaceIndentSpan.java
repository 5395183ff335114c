/*
 * Styles a span as a code block. Text is drawn in monospace at 87% of the current size, and a band
 * is filled from the leading margin to the canvas edge on the text's side. The band's colour is
 * derived from the text paint colour with an alpha argument of 25. The Rect and Paint are objects
 * shared through SharedDrawObjects and are reset on each draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.text.style.MetricAffectingSpan;

public final class MonospaceIndentSpan extends MetricAffectingSpan implements LeadingMarginSpan {
    /**
     * Supplies the leading margin; every access first checks it against null.
     */
    public final BlockMargins config;
    public final Rect rect;
    public final Paint paint;

    public MonospaceIndentSpan(BlockMargins config) {
        super();
        this.config = config;
        this.rect = SharedDrawObjects.RECT;
        this.paint = SharedDrawObjects.PAINT;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // The shared paint is reset to a fill style and colour on each call, because other users
        // of SharedDrawObjects may have changed it.
        Paint.Style style = Paint.Style.FILL;
        Paint fillPaint = this.paint;
        fillPaint.setStyle(style);
        this.config.getClass();
        fillPaint.setColor(ColorAlpha.applyAlpha(paint.getColor(), 25));

        int left;
        int right;
        // dir > 0 is left-to-right text. Example on a 1080-wide canvas: with x = 0 the band spans
        // 0 to 1080, and right-to-left with x = 1080 gives 0 to 1080 as well.
        if (dir > 0) {
            left = x;
            right = canvas.getWidth();
        } else {
            left = x - canvas.getWidth();
            right = x;
        }

        rect.set(left, top, right, bottom);
        canvas.drawRect(rect, fillPaint);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return this.config.leadingMargin;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        this.config.getClass();
        paint.setTypeface(Typeface.MONOSPACE);
        // Drawing and measuring must scale the text the same way, or the measured widths would not
        // match what is drawn. Example: 16 px becomes 13.92 px.
        paint.setTextSize(paint.getTextSize() * 0.87F);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        this.config.getClass();
        paint.setTypeface(Typeface.MONOSPACE);
        paint.setTextSize(paint.getTextSize() * 0.87F);
    }
}
