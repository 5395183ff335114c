/*
 * Draws a bar chart with four Y-axis labels from titlesY down the left side, one bar per entry of
 * monthToValues with its label rotated along the column, and thin gradient divider lines between
 * columns. Each Bar carries its height as a ratio, and draw writes each bar's left and right pixel
 * edges back into it. selectBarAt reads those edges to mark the bar under an x position as
 * selected, so it depends on an earlier draw. The next draw then paints a highlight behind that
 * bar. The setters only store values and do not request a redraw.
 */
package com.cyrabex.samoz.samozan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.gnivts.selfemployed.R;

import java.util.ArrayList;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ThemeResolver;
import unnamed.ByteUtils;

public final class ChartSegmentView extends View {

    public final Paint barPaint;
    public final Paint textPaint;

    public final ArrayList<Pair<String, Bar>> getMonthToValues() {
        return monthToValues;
    }

    public final void setMonthToValues(ArrayList<Pair<String, Bar>> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.monthToValues = arrayList;
    }

    /**
     * Each pair is a column label and its Bar, and list order is left-to-right order.
     */
    public ArrayList<Pair<String, Bar>> monthToValues;

    public String title;
    public String value;
    public int brickColor;
    public int textColor;

    /**
     * Only the first four entries are drawn, and index 0 is the lowest on the axis.
     */
    public ArrayList<String> titlesY;

    public final int getBrickColor() {
        return this.brickColor;
    }

    public final void setBrickColor(int n) {
        this.brickColor = n;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final void setTextColor(int n) {
        this.textColor = n;
    }

    public final ArrayList<String> getTitlesY() {
        return this.titlesY;
    }

    public final void setTitlesY(ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.titlesY = arrayList;
    }

    public ChartSegmentView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        barPaint = new Paint();
        textPaint = new Paint();
        monthToValues = new ArrayList<>();
        title = "";
        value = "";
        brickColor = -65536;
        textColor = context.getColor(R.color.card_help_opacity_50);
        titlesY = new ArrayList<>();
    }

    /**
     * Marks every bar whose stored edges contain x as selected and all others as unselected, and
     * returns the label of the last match, or null when none match. The edges stay 0 until draw
     * has run. Example: with paddingBar 27 px, w 250 px and barWidth 249 px the bars span 27–276
     * and 277–526, so x = 300 selects the second. It does not invalidate, so the caller must
     * redraw to show the highlight.
     */
    public final String selectBarAt(float x){
        String label = null;
        for(int i = 0; i < monthToValues.size(); i++){
            if(monthToValues.get(i).getSecond().left <= x && monthToValues.get(i).getSecond().right >= x){
                monthToValues.get(i).getSecond().selected = true;
                label = monthToValues.get(i).getSecond().label;
            }
            else{
                monthToValues.get(i).getSecond().selected = false;
            }
        }

        return label;
    }

    @Override
    public final void draw(final Canvas canvas) {
        super.draw(canvas);

        // With an empty list nothing is drawn, not even the axis labels, and the division by the
        // list size below never sees zero.
        if (monthToValues.size() == 0) return;

        final float paddingBar = ByteUtils.dpToPx(27, getContext());
        final float paddingEnd = ByteUtils.dpToPx(1, getContext());
        final float paddingB = ByteUtils.dpToPx(25, getContext());
        final float radius = ByteUtils.dpToPx(2, getContext());

        // w is each column's width: the width left after the label margin, split evenly. Example:
        // a width of 1027 px, paddingBar 27 px and 4 bars give w = 250 px, and barWidth = w -
        // paddingEnd leaves a gap between neighbouring bars.
        float w = (float) ((getWidth() - paddingBar) / monthToValues.size());

        float barWidth = w - paddingEnd;

        final float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, getContext().getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        Typeface create = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        textPaint.setTypeface(create);

        float startYText = (getHeight() - paddingB) * 0.2f;

        // Math.round would silently turn NaN into 0, so NaN is rejected with an exception instead.
        if (Float.isNaN(startYText)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int paddingY = Math.round((startYText));

        float hBar = getHeight() - paddingB;

        // height of a line of lowercase text, used to space the Y-axis labels
        Rect bounds = new Rect();
        textPaint.getTextBounds("абвгдежзиклмнопрстуфхцчшщьыъэюя", 0, 31, bounds);
        int h = bounds.height();
        // gapText splits the plot height minus one text line into three equal steps between the
        // four Y labels.
        float gapText = (float) (hBar - h) * 1f / (float) 3;

        if (Float.isNaN(gapText)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }

        // The top 20% of the plot is kept free of bars. Example: a height of 525 px with paddingB
        // 25 px gives hBar = 500, paddingY = 100 and start = 400, so a bar with ratio 0.5 has its
        // top at y = 300.
        float start = hBar - paddingY;
        gapText = (float) Math.round(gapText);

        // Appends four empty strings to the caller's own list when it holds fewer than four
        // entries, so indexes 0 to 3 below always exist.
        if (titlesY.size() < 4) {
            titlesY.add("");
            titlesY.add("");
            titlesY.add("");
            titlesY.add("");
        }

        for (int i = 0; i < 4; i++) {
            Rect bounds3 = new Rect();
            textPaint.getTextBounds(titlesY.get(i), 0, titlesY.get(i).length(), bounds3);
            // Label i sits (3 - i) gaps lower than the top label, so index 0 is drawn lowest.
            // Adding (descent + ascent) / 2 shifts the baseline so the text is centred on that
            // position.
            canvas.drawText(titlesY.get(i),  0,
                    (float) (h + (float) (3 - i) * gapText + paddingB / 3f) + (textPaint.descent() + textPaint.ascent()) / 2,
                    textPaint);
        }

        // month labels are drawn rotated along the bars
        canvas.save();
        // After the move to the bottom-left of the plot and the -90 degree rotation, drawing x
        // runs upward and y runs right, so each label reads bottom to top. translate(0, w) steps
        // one column to the right, and restore undoes the transform before the bars are drawn.
        canvas.translate(paddingBar, getHeight());
        canvas.rotate(-90, 0, 0);
        for (int index = 0; index < monthToValues.size(); index++) {
            Rect bounds3 = new Rect();
            textPaint.setTextSize(textSize);
            textPaint.setColor(textColor);
            Typeface create2 = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
            textPaint.setTypeface(create2);
            textPaint.getTextBounds(monthToValues.get(index).getFirst(), 0, monthToValues.get(index).getFirst().length(), bounds3);

            canvas.drawText(monthToValues.get(index).getFirst(), 0f, w/2f, textPaint);

            canvas.translate(0f, w);
        }
        canvas.restore();

        barPaint.setStrokeWidth(0);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(brickColor);

        Paint gradientPaint = new Paint();
        // The divider lines fade from the gray colour at the top to textColor at hBar, and CLAMP
        // keeps the end colours beyond that range.
        Shader shader = new LinearGradient(0, 0, 0, hBar, getContext().getColor(R.color.gray_background_statistic_opacity_100),
                textColor, Shader.TileMode.CLAMP);
        gradientPaint.setShader(shader);

        // A one-pixel line just left of paddingBar forms the edge of the axis.
        RectF r = new RectF(paddingBar-1, 0, paddingBar, hBar);
        canvas.drawRect(r, gradientPaint);

        for (int index = 0; index < monthToValues.size(); index++) {
            // The edges are stored in the Bar so that selectBarAt hit-tests against the positions
            // of the last draw.
            monthToValues.get(index).getSecond().left = paddingBar + (float) index * w;
            monthToValues.get(index).getSecond().right = monthToValues.get(index).getSecond().left + barWidth;
            // ratio scales against start, so a ratio of 1 reaches paddingY from the top and a
            // ratio of 0 gives a bar of no height at hBar.
            float top = hBar - monthToValues.get(index).getSecond().ratio * start;
            float bottom = monthToValues.get(index).getSecond().left;
            r = new RectF(bottom-1, 0, bottom, hBar);
            canvas.drawRect(r, gradientPaint);

            RectF rTop = new RectF(monthToValues.get(index).getSecond().left, top, monthToValues.get(index).getSecond().right,  hBar);
            // drawRoundRect rounds all four corners, so rBottom repaints the lowest radius pixels
            // with square corners and only the top corners look rounded. For a bar shorter than
            // radius, rBottom starts at the bar's own top.
            RectF rBottom = new RectF(monthToValues.get(index).getSecond().left, top > (hBar - radius) ? top : hBar - radius, monthToValues.get(index).getSecond().right, hBar);

            // The highlight fills the full column height and is drawn before the bar, so the bar
            // stays on top of it.
            if(monthToValues.get(index).getSecond().selected){
                LinearGradient lg = new LinearGradient(0, 0, 0, hBar, ThemeResolver.resolveAttribute(R.attr.colorDividerOnBackground, getContext()).data,
                        brickColor, Shader.TileMode.CLAMP);
                Paint p = new Paint();

                p.setShader(lg);

                RectF light = new RectF(monthToValues.get(index).getSecond().left, 0, monthToValues.get(index).getSecond().right, hBar);
                canvas.drawRect(light, p);
            }

            canvas.drawRoundRect(rTop, radius, radius, barPaint);
            canvas.drawRect(rBottom, barPaint);
        }

        // borderLeft is the right edge of the last bar, where a final divider closes the chart.
        final float borderLeft = paddingBar + barWidth + (float) (monthToValues.size() - 1) * w;
        r = new RectF(borderLeft, 0, borderLeft+1, hBar);
        canvas.drawRect(r, gradientPaint);
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.title = string;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.value = string;
    }

    /**
     * ratio and label are set by the caller, while left, right and selected are written by draw
     * and selectBarAt.
     */
    public static final class Bar {
        public float ratio;
        public String label;

        public float left;

        public float right;

        public boolean selected;
    }
}
