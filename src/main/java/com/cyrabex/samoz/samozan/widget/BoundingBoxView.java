/*
 * Draws a green outline for each RectF in the list it owns, with a stroke width taken from
 * dpToPx(1). Callers fill the list that getBoxes returns, which is the rects object itself, and
 * then must request a redraw, because changing the list does not invalidate the view.
 */
package com.cyrabex.samoz.samozan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import unnamed.ByteUtils;

public final class BoundingBoxView extends View {

    public final ArrayList<RectF> rects;
    public final Paint paint;

    public BoundingBoxView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        rects = new ArrayList<>();
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(ByteUtils.dpToPx(1, context));

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rectangles are drawn as given, in this view's own coordinates and in list order.
        for(final RectF rect : rects){
            canvas.drawRect(rect, paint);
        }

    }


    /** The boxes drawn (the passport scan screen's name for them). */
    public final ArrayList<RectF> getBoxes() {
        return rects;
    }
}
