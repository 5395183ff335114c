/*
 * Superscript span that shrinks text by dividing its size by scale, then raises it by a shift
 * derived from the ascent before and after shrinking. This replaces SuperscriptSpan's own raise.
 * Measuring applies the same change as drawing, so line layout matches what is painted.
 */
package com.cyrabex.samoz.samozan.view;

import android.text.TextPaint;
import android.text.style.SuperscriptSpan;

import kotlin.jvm.internal.Intrinsics;

public final class VerticalAlignSuperscriptSpan extends SuperscriptSpan {
    /**
     * Divisor for the text size; 2 halves it, values below 1 enlarge it, and 0 produces an
     * infinite size.
     */
    public final float scale;
    public final float shiftRatio = 0.3f;

    public VerticalAlignSuperscriptSpan(float scale) {
        this.scale = scale;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "tp");
        float ascent = textPaint.ascent();
        textPaint.setTextSize(textPaint.getTextSize() / this.scale);
        float ascent2 = textPaint.getFontMetrics().ascent;
        float baselineShift = textPaint.baselineShift;
        // The shift grows by (1 − f)·(old ascent − new ascent). With ascent −20, new ascent −10
        // and f 0.3, that is 0.7·(−20) − 0.7·(−10) = −7, i.e. 7 pixels up, since ascents are
        // negative. The int cast truncates toward zero.
        float f = this.shiftRatio;
        // Raise the shrunk text by part of the difference between the old and the new ascent
        textPaint.baselineShift = (int) (ascent - (ascent * f) - (ascent2 - (f * ascent2)) + baselineShift);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "tp");
        // Sharing the draw logic means the reduced size and shift also take part in measurement.
        // Otherwise the line would be sized for the full-height text.
        updateDrawState(textPaint);
    }
}
