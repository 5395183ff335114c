/*
 * Shows a fixed-length PIN entry field: the underlying edit text is capped at itemCount
 * characters, and instead of drawing those characters the view draws one underline per cell and a
 * filled dot in each cell that already holds a character. The constructor sets cell size, spacing
 * and line width through ByteUtils.dpToPx and takes the line colour from the background tint.
 * onMeasure sizes the view from the same values that drawItems uses to place the cells.
 * onTextChanged copies the current text into pinText, which drawItems reads to decide how many
 * dots to draw. onFocusChanged, onSelectionChanged and onTextChanged together keep the caret at
 * the end of the text.
 */
package com.cyrabex.samoz.samozan.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;

import unnamed.B6;
import unnamed.ByteUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PinEditText extends B6 {
    /**
     * Shared zero-length filter array that setMaxLength installs for a negative length, which
     * removes every input filter.
     */
    public static final InputFilter[] emptyFilters;
    public final int itemHeight;
    public final int itemWidth;
    public final int itemCount;
    public final int itemSpacing;
    public final int lineWidth;
    public final int lineColor;
    /**
     * Used both as a stroke (set up in onDraw) and as a fill (switched inside drawItems), so
     * onDraw must reset it before every pass.
     */
    public final Paint linePaint;
    /**
     * itemRect, lineRect, itemPath and itemCenter are overwritten for every cell on every draw, so
     * they hold only the last cell's geometry between frames.
     */
    public final RectF itemRect;
    public final RectF lineRect;

    public final Path itemPath;
    public final PointF itemCenter;
    /**
     * Text that drawItems reads: its length alone decides how many cells get a dot.
     */
    public String pinText;

    public PinEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        this.pinText = "";
        this.linePaint = new Paint(1);
        this.itemRect = new RectF();
        this.lineRect = new RectF();
        this.itemPath = new Path();
        this.itemCenter = new PointF();

        Paint linePaint = this.linePaint;
        linePaint.setStyle(Paint.Style.STROKE);
        int itemHeight = (int) ByteUtils.dpToPx(28, context);
        int itemWidth = (int) ByteUtils.dpToPx(28, context);
        int itemCount = 4;
        int itemSpacing = (int) ByteUtils.dpToPx(10, context);
        int lineWidth = (int) ByteUtils.dpToPx(2, context);

        ByteUtils.dpToPx(2, context);
        ColorStateList.valueOf(-16777216);
        ColorStateList backgroundTint = getBackgroundTintList();

        // Uses the tint's default colour when a background tint is set, otherwise the fixed
        // fallback colour; it is read once, so later tint changes do not affect the lines.
        int lineColor = backgroundTint != null ? backgroundTint.getDefaultColor() : -16777216;

        if (0 > (float)lineWidth / 2) {
            throw new IllegalArgumentException("The itemRadius can not be greater than lineWidth when viewType is line");
        }
        // Limits input to exactly as many characters as there are cells, so pinText never outruns
        // the drawn cells.
        this.setMaxLength(itemCount);
        linePaint.setStrokeWidth((float)lineWidth);
        // The stock background is dropped so only the drawn underlines show, and with no
        // transformation method onTextChanged stores the raw text in pinText.
        this.setBackground(null);
        this.setTransformationMethod((TransformationMethod)null);
        this.itemHeight = itemHeight;
        this.itemWidth = itemWidth;
        this.itemCount = itemCount;
        this.itemSpacing = itemSpacing;
        this.lineWidth = lineWidth;
        this.lineColor = lineColor;
    }

    /**
     * Replaces any existing filters with a single length filter rather than adding to them.
     */
    private final void setMaxLength(int maxLength) {
        if (maxLength >= 0) {
            InputFilter inputFilter = (InputFilter)(new InputFilter.LengthFilter(maxLength));
            this.setFilters(new InputFilter[]{inputFilter});
        } else {
            this.setFilters(emptyFilters);
        }

    }

    // Draws an underline for every cell and a dot for every entered character.
    public final void drawItems(Canvas canvas) {
        int counter = 0;

        for(int firstCount = this.itemCount; counter < firstCount; ++counter) {
            float lineSize = (float)this.lineWidth;
            float strokeLineWidth = lineSize / (float)2;
            int startY = this.getScrollX() + this.getPaddingStart();
            // Cells step by itemSpacing plus itemWidth, inset by half a line; if dpToPx gave 28,
            // 10 and 2 with no scroll or padding, cell 2 spans left 77 to right 103.
            float left = (float)startY + (float)(counter * (this.itemSpacing + this.itemWidth)) + strokeLineWidth;
            // With no spacing, each later cell shifts left by one line width per index so
            // neighbouring cells share their edge; onMeasure subtracts the same amount.
            if (this.itemSpacing == 0 && counter > 0) {
                left -= (float)(this.lineWidth * counter);
            }

            float right = (float)this.itemWidth + left - lineSize;
            startY = this.getScrollY() + this.getPaddingTop();
            float top = (float)startY + strokeLineWidth;
            // Top and bottom are inset like left and right; in the example above the cell spans 1
            // to 27 vertically.
            float bottom = (float)this.itemHeight + top - lineSize;
            this.itemRect.set(left, top, right, bottom);
            this.itemCenter.set(this.itemRect.left + Math.abs(this.itemRect.width()) / (float)2, this.itemRect.top + Math.abs(this.itemRect.height()) / (float)2);
            byte isTopRound = 1;
            byte isBottomRound = 1;
            int lastCount;
            // Corner flags only change for adjacent cells, but because radius is 0 every curve and
            // corner step has zero length, so the path is always the plain lineRect outline.
            if (this.itemSpacing == 0 && firstCount > 1) {
                if (counter == 0) {
                    isTopRound = 1;
                    isBottomRound = 0;
                } else if (counter == (lastCount = firstCount - 1)) {
                    isBottomRound = 1;
                    isTopRound = 0;
                } else {
                    isBottomRound = 0;
                    isTopRound = 0;
                }
            }

            Paint linePaint = this.linePaint;
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setStrokeWidth(lineSize / (float)10);
            float radius = 0.0F;
            RectF line = this.lineRect;
            // The underline is a band one unit above and one below the cell's bottom edge, widened
            // by one unit on each side, and filled rather than stroked.
            line.set(this.itemRect.left - (float)1, this.itemRect.bottom - (float)1, this.itemRect.right + (float)1, this.itemRect.bottom + (float)1);
            Path roundPath = this.itemPath;
            roundPath.reset();
            float rLeft = line.left;
            float rTop = line.top;
            float rRight = line.right;
            float rBottom = line.bottom;
            float straightLeft = radius * (float)2;
            float straightWidth = rRight - rLeft - straightLeft;
            float straightHeight = rBottom - rTop - straightLeft;
            roundPath.moveTo(rLeft, rTop + radius);
            float b = -radius;
            if (isTopRound != 0) {
                roundPath.rQuadTo(0.0F, b, radius, b);
            } else {
                roundPath.rLineTo(0.0F, -radius);
                roundPath.rLineTo(radius, 0.0F);
            }

            roundPath.rLineTo(straightWidth, 0.0F);
            if (isBottomRound != 0) {
                roundPath.rQuadTo(radius, 0.0F, radius, radius);
            } else {
                roundPath.rLineTo(radius, 0.0F);
                roundPath.rLineTo(0.0F, radius);
            }

            roundPath.rLineTo(0.0F, straightHeight);
            if (isBottomRound != 0) {
                roundPath.rQuadTo(0.0F, radius, -radius, radius);
            } else {
                roundPath.rLineTo(0.0F, radius);
                roundPath.rLineTo(-radius, 0.0F);
            }

            roundPath.rLineTo(-straightWidth, 0.0F);
            if (isTopRound != 0) {
                b = -radius;
                roundPath.rQuadTo(b, 0.0F, b, b);
            } else {
                b = -radius;
                roundPath.rLineTo(b, 0.0F);
                roundPath.rLineTo(0.0F, b);
            }

            roundPath.rLineTo(0.0F, -straightHeight);
            roundPath.close();
            canvas.drawPath(roundPath, linePaint);
            // A cell gets a dot when its index is below the text length; with two characters, only
            // cells 0 and 1 show dots. The dot radius is a third of the text size, drawn in the
            // text paint.
            if (this.pinText.length() > counter) {
                Paint paint = this.getPaint();
                Intrinsics.checkNotNullExpressionValue(paint, "getPaint(...)");
                float radius2 = paint.getTextSize() / (float)3;
                canvas.drawCircle(this.itemCenter.x, this.itemCenter.y, radius2, paint);
            }
        }
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // On gaining focus the caret jumps to the end, so typing always fills the next empty cell.
        if (focused) {
            CharSequence text = this.getText();
            Intrinsics.checkNotNull(text);
            this.setSelection(text.length());
        }

    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The canvas state is restored in finally even if drawing throws; super.onDraw is not
        // called, so only the underlines and dots appear.
        int saveCount = canvas.save();

        try {
            int colorDefault = this.lineColor;
            Paint paint = this.linePaint;
            paint.setColor(colorDefault);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth((float)this.lineWidth);
            // Dots use the current text colour, read fresh each frame so colour-state changes take
            // effect.
            this.getPaint().setColor(this.getCurrentTextColor());
            this.drawItems(canvas);
        } finally {
            canvas.restoreToCount(saveCount);
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthSize;
        // A width of the compared mode is used as given; otherwise the width is derived from the
        // cell geometry.
        if (widthSpecMode == 1073741824) {
            widthSize = widthSpecSize;
        } else {
            // Example with 28, 10 and 2 and no padding: 4×28 + 3×10 = 142; with zero spacing it is
            // 112 − 3×2 = 106, matching the overlapping cells in drawItems.
            widthSize = (this.itemWidth * this.itemCount + (this.itemCount - 1) * this.itemSpacing + this.getPaddingEnd()) + this.getPaddingStart();
            if (this.itemSpacing == 0) {
                widthSize -= (this.itemCount - 1) * this.lineWidth;
            }
        }

        // Height follows the same rule: with the same values and no padding it is 28.
        int heightSize = heightSpecMode == 1073741824 ? heightSpecSize : this.itemHeight + this.getPaddingTop() + this.getPaddingBottom();
        this.setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        CharSequence text = this.getText();
        Intrinsics.checkNotNull(text);
        // Any selection not ending at the text end is moved there; the repeated call then ends at
        // the text length, so the correction stops after one step.
        if (selEnd != text.length()) {
            this.setSelection(text.length());
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Changes made anywhere but at the end of the text also push the caret back to the end.
        if (start != text.length()) {
            text = this.getText();
            Intrinsics.checkNotNull(text);
            this.setSelection(text.length());
        }

        TransformationMethod transformation = this.getTransformationMethod();
        Editable textAlways = this.getText();
        // Without a transformation method pinText is the raw text; otherwise it is the transformed
        // text, whose length still controls how many dots are drawn.
        if (transformation == null) {
            this.pinText = String.valueOf(textAlways);
        } else {
            CharSequence transformed = transformation.getTransformation(textAlways, this);
            this.pinText = transformed.toString();
        }

    }

    static {
        emptyFilters = new InputFilter[0];
    }
}
