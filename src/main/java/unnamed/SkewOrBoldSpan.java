/*
 * Text span that either slants or fakes bold: style 0 sets a text skew of -0.25 and any other
 * value turns on fake bold.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class SkewOrBoldSpan extends MetricAffectingSpan {
    public final int style;

    public SkewOrBoldSpan(int style) {
        super();
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.style) {
            case 0:
                textPaint.setTextSkewX(-0.25f);
                break;
            default:
                textPaint.setFakeBoldText(true);
                break;
        }
    }

    /**
     * Applies the same change as updateDrawState, so the widths the layout measures match the
     * glyphs drawn.
     */
    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.style) {
            case 0:
                textPaint.setTextSkewX(-0.25f);
                break;
            default:
                textPaint.setFakeBoldText(true);
                break;
        }
    }
}
