/*
 * Draws an oval border with a 2:3 width-to-height shape, centred in the view. onSizeChanged sizes
 * the oval to fit the shorter axis within the padding and the optional maximum sizes. The
 * constructor reads styled attributes for those limits, the stroke width, two border colours and
 * the starting state. setActive switches between the two colours and redraws. onDraw strokes the
 * oval and then clears its area with a CLEAR paint.
 */
package com.cyrabex.samoz.samozan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ByteUtils;
import unnamed.FaceOverlayStyleables;
import kotlin.jvm.internal.Intrinsics;

public final class FaceOverlay extends View {

    public final Paint borderPaint;
    public final Paint clearPaint;
    public final RectF borderRect;

    /**
     * Index 0 is the inactive colour and index 1 the active one, as setActive uses them.
     */
    public final Integer[] colors;
    public float maxWidth;
    public float maxHeight;

    public FaceOverlay(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);

        colors = new Integer[]{context.getColor(android.R.color.white), context.getColor(android.R.color.holo_green_light)};
        clearPaint = new Paint();
        borderPaint = new Paint();
        borderRect = new RectF();
        // -1 means no limit, and onSizeChanged checks for exactly this value.
        maxWidth = -1f;
        maxHeight = -1f;

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, FaceOverlayStyleables.faceOverlayAttrs, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        // Indexes into faceOverlayAttrs: 2 is the maximum width, 1 the maximum height, 4 the
        // inactive colour, 0 the active colour, 3 the stroke width (defaulting to dpToPx(2)) and 5
        // the initial active state.
        maxWidth = typedArray.getDimension(2, -1.0f);
        maxHeight = typedArray.getDimension(1, -1.0f);
        colors[0] = typedArray.getColor(4, colors[0]);
        colors[1] = typedArray.getColor(0, colors[1]);

        borderPaint.setStrokeWidth(typedArray.getDimension(3, ByteUtils.dpToPx(2, context)));
        borderPaint.setColor((typedArray.getBoolean(5, false) ? colors[1] : colors[0]));

        // recycle must come after every read, because the TypedArray cannot be used once it has
        // been recycled.
        typedArray.recycle();

        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setDither(true);

        clearPaint.setColor(context.getColor(android.R.color.transparent));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

    }

    /**
     * Returns the live rectangle, which onSizeChanged overwrites in place.
     */
    public final RectF getBorderRect() {
        return this.borderRect;
    }

    public final void setActive(boolean active) {

        Integer[] colors = this.colors;
        int color = active ? colors[1] : colors[0];
        this.borderPaint.setColor(color);
        this.invalidate();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        float cX = (float) w / 2.0F;
        float cY = (float) h / 2.0F;
        float offsetX = 0.0F;
        float offsetY = 0.0F;
        float rectWidth;
        float rectHeight;

        // the oval keeps a 2:3 width-to-height ratio and fits the smaller side
        if (h >= w) {

            rectWidth = (float) (cX - Math.max(this.getPaddingEnd(), this.getPaddingStart()));

            if (this.maxWidth != -1.0F && maxWidth / 2.0F < rectWidth) {
                rectWidth = maxWidth / 2.0F;

            }

            offsetX += rectWidth;
            rectHeight = (float) (rectWidth / 0.6666666666666666);
            offsetY += rectHeight;
        } else {
            // In landscape the half-height is found first, and the half-width is two thirds of it.
            // Example: 1000 × 600 gives half sizes of 300 and 200, so the oval spans (300, 0, 700,
            // 600).
            rectHeight = (float) (cY - Math.max(this.getPaddingTop(), this.getPaddingBottom()));
            if (this.maxHeight != -1.0F && maxHeight / 2.0F < rectHeight) {
                rectHeight = maxHeight / 2.0F;

            }

            offsetY += (float) rectHeight;
            rectWidth = (float) (rectHeight * 0.6666666666666666);
            offsetX += rectWidth;
        }

        float left = cX - offsetX;
        float top = cY - offsetY;
        float right = cX + offsetX;
        float bottom = cY + offsetY;
        borderRect.set(left, top, right, bottom);

    }

    @Override
    public final void onDraw(final Canvas canvas) {

        super.onDraw(canvas);
        canvas.drawOval(borderRect, borderPaint);
        // The clear paint keeps the default fill style and uses CLEAR mode. Drawn after the
        // border, it clears the oval's area, including the inner half of the centred stroke.
        canvas.drawOval(borderRect, clearPaint);

    }
}
