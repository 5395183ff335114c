/*
 * Draws a ring of coloured arcs, one per entry of percentageToColor, with the title and value text
 * centred inside. onMeasure forces the view to a square of the smaller offered side. draw takes
 * that side as l to size the stroke, the inset and the text positions. The arcs start at the top
 * and follow one another clockwise. The setters only store values and do not request a redraw.
 */
package com.cyrabex.samoz.samozan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.gnivts.selfemployed.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class CircleSegmentView extends View {

    public final Paint arcPaint;
    public final Paint textPaint;

    /**
     * Each pair is a colour and a sweep in degrees. The sweeps are laid end to end, so a total of
     * 360 fills the ring.
     */
    public ArrayList<Pair<Integer, Integer>> percentageToColor;
    public String title;

    public String value;

    public final ArrayList<Pair<Integer, Integer>> getPercentageToColor() {
        return this.percentageToColor;
    }

    public final void setPercentageToColor(ArrayList<Pair<Integer, Integer>> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.percentageToColor = arrayList;
    }

    public CircleSegmentView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        arcPaint = new Paint();
        textPaint = new Paint();
        percentageToColor = new ArrayList<>();
        title = "";
        value = "";
    }

    @Override
    public final void draw(final Canvas canvas) {
        super.draw(canvas);

        int w = getWidth();
        int h = getHeight();

        int l = 0;

        if (w > h) {
            l += h;
        } else {
            l += w;
        }

        // The stroke is l/5 wide and the rect is inset by l/9, which is more than half the stroke,
        // so the ring stays inside the view. Example: l = 450 gives a 90 px stroke reaching 45 px
        // on each side of the path, inside a 50 px inset.
        float strokeWidth = (float) l / 5;
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);

        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        float padingRect = (float) l / 9;
        rect.inset(padingRect, padingRect);

        Iterator<Pair<Integer, Integer>> iterator = percentageToColor.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        // In Android's clockwise angle system 270 degrees points straight up, so the first arc
        // starts at twelve o'clock.
        int startAt = 270;

        while (iterator.hasNext()) {
            final Pair<Integer, Integer> element = iterator.next();
            Intrinsics.checkNotNullExpressionValue(element, "next(...)");
            Pair<Integer, Integer> pair = element;
            int percent = pair.getSecond();
            arcPaint.setColor(pair.getFirst());

            Path path = new Path();

            // a full circle is drawn as two arcs so the path is not empty
            if(percent == 360)
            {
                // Path.arcTo treats the sweep modulo 360, which is why 360 is split into arcs of
                // 359 and 1 degrees.
                path.arcTo(rect, startAt, percent-1, true);
                path.arcTo(rect, startAt+percent-1, 1, true);
            }
            else {
                path.arcTo(rect, startAt, percent, true);
            }
            // Each arc begins where the previous one ended.
            startAt += percent;
            canvas.drawPath(path, arcPaint);
        }

        canvas.save();

        Rect bounds = new Rect();
        final float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, getContext().getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setColor(getContext().getColor(R.color.darkBlue30));
        Typeface create = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        textPaint.setTypeface(create);

        textPaint.getTextBounds(title, 0, title.length(), bounds);

        int textWidth = bounds.width();

        // Both texts are centred horizontally on l/2, which relies on the square size from
        // onMeasure. ascent is negative, so the title's baseline at l/2 + 1.5 × (descent + ascent)
        // sits above the centre.
        canvas.drawText(title, (float) l / 2 - textWidth/2, ((float) l / 2) + ((textPaint.descent() + textPaint.ascent()) * 3) / 2, textPaint);

        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        textPaint.getTextBounds(value, 0, value.length(), bounds);
        textPaint.setColor(getContext().getColor(R.color.darkBlue));

        textWidth = bounds.width();

        // Subtracting half of (descent + ascent) centres the bold value vertically on the ring's
        // centre, just below the title.
        canvas.drawText(value, (float) l / 2 - textWidth/2, (float) l / 2 - ((textPaint.descent() + textPaint.ascent())) / 2, textPaint);
        canvas.restore();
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

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int chosenDimension = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        // Takes the smaller of the two offered sizes and passes it as an exact size for both
        // sides, so the view is square. A spec whose size is 0, as an UNSPECIFIED spec may carry,
        // gives a 0 × 0 view.
        int dimension = heightSize > chosenDimension ? chosenDimension : heightSize;

        int size = dimension;
        int newMeasureSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        super.onMeasure(newMeasureSpec, newMeasureSpec);
    }
}
