/*
 * Draws a circular indicator arc around the canvas origin, configured through public stroke,
 * radius, dot and progress fields. drawIndicatorArc turns fractions of a turn and pixel gaps into
 * degrees and splits arcs that wrap past a full turn. It then strokes the arc or, when the arc is
 * too short, draws one scaled dot through drawRoundDot.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class CircularIndicatorDrawable extends ProgressDrawable<IndicatorSpec> {

    public float strokeWidth;

    public float radius;
    public boolean roundCap;
    public float dotSize;
    public float progress;

    /**
     * Moves to the point at radius along startArcDegree and rotates there, so the rectangle's
     * width runs radially and its height runs along the circle; width is capped at the stroke
     * width, and scale shrinks the shape about that point.
     */
    public final void drawRoundDot(Canvas canvas, Paint paint, float startArcDegree, float dotHeight, float dotWidth, float scale) {
        float dotWidthPx = Math.min(dotWidth, this.strokeWidth);
        float minDotHeight = this.dotSize * ((float) dotWidthPx) / this.strokeWidth;
        float dotCornerRadius = Math.min(dotHeight / 2.0F, minDotHeight);
        RectF dotRect = new RectF(-((float) dotWidthPx / 2.0F), -(dotHeight / 2.0F), ((float) dotWidthPx / 2.0F), dotHeight / 2.0F);
        canvas.save();
        canvas.translate((float) ((double) this.radius * Math.cos(Math.toRadians((double) startArcDegree))), (float) ((double)this.radius * Math.sin(Math.toRadians((double) startArcDegree))));
        canvas.rotate((float) startArcDegree);
        canvas.scale(scale, scale);
        canvas.drawRoundRect(dotRect, dotCornerRadius, dotCornerRadius, paint);
        canvas.restore();
    }

    public final void drawIndicatorArc(Canvas canvas, Paint paint, float startFraction, float endFraction, int color, int startGap, int endGap)
    {
        // A smaller end means the arc crosses zero: start 0.8 and end 0.2 give a length of 0.4.
        float fullLength = endFraction >= startFraction ? (endFraction - startFraction) : (endFraction + 1.0F - startFraction);
        float startFractionTrimmed = startFraction % 1.0F;
        // Below full progress a wrapping arc is split at 1.0, so 0.8 plus 0.4 becomes 0.8 to 1.0
        // with the start gap and 1.0 to 1.2 with the end gap; the second call trims its start to 0
        // and does not split again.
        if (this.progress < 1.0F && startFractionTrimmed + fullLength > 1.0F)
        {
            drawIndicatorArc(canvas, paint, startFractionTrimmed, 1.0F, color, startGap, 0);
            drawIndicatorArc(canvas, paint, 1.0F, startFractionTrimmed + fullLength, color, 0, endGap);
            return;
        }

        float dotSweepDegree = (float) Math.toDegrees((float) this.dotSize / this.radius);
        // Arcs that start at zero and nearly complete the circle are lengthened by the extent of the end dots
        if (startFractionTrimmed == 0.0F && fullLength >= 0.99F)
        {
            // At length 1.0 this adds two full dot sweeps as a fraction of a turn, tapering to
            // nothing at 0.99.
            fullLength = fullLength + dotSweepDegree * 2.0F / 360.0F * (fullLength - 0.99F) / 0.01F;
        }

        float newFullLength = Interpolations.lerp(1.0F - this.progress, 1.0F, startFractionTrimmed);
        float trimmedTo = Interpolations.lerp(0.0F, this.progress, fullLength);
        float startFractionDegrees = 360.0F * newFullLength ;
        float endFractionDegrees = 360.0F * trimmedTo;
        // Arc length over radius gives radians, so 10 px at radius 50 is 0.2 rad, about 11.5
        // degrees.
        float startGapDegrees = (float) Math.toDegrees((float) startGap / this.radius);
        float endGapDegrees = (float) Math.toDegrees((float) endGap / this.radius);

        float sweepDegrees = endFractionDegrees - startGapDegrees - endGapDegrees;
        float startFractionDegreesReal = startFractionDegrees + startGapDegrees;

        if (sweepDegrees <= 0.0F)
        {
            return;
        }
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(this.strokeWidth);

        // With a 6 degree sweep and a 4 degree dot sweep, fillFraction is 0.75, and one dot sits 3
        // degrees past the start at 0.75 scale.
        if (sweepDegrees < dotSweepDegree * 2.0F)
        {
            float fillFraction = sweepDegrees / (2.0F * dotSweepDegree);
            paint.setStyle(Paint.Style.FILL);
            this.drawRoundDot(canvas, paint, startFractionDegreesReal + dotSweepDegree * fillFraction, this.dotSize * 2.0F, this.strokeWidth, fillFraction * 1.0F);
            return;
        }

        RectF oval = new RectF(-this.radius, -this.radius, this.radius, this.radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(this.roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        // The arc leaves one dot sweep free at each end, which the rounded dots below fill when
        // caps are butt.
        canvas.drawArc(oval, startFractionDegreesReal + dotSweepDegree, sweepDegrees - (2.0F * dotSweepDegree), false, paint);
        if (!this.roundCap && this.dotSize > 0.0F)
        {
            paint.setStyle(Paint.Style.FILL);
            this.drawRoundDot(canvas, paint, startFractionDegreesReal + dotSweepDegree, 2.0F * this.dotSize, this.strokeWidth, 1.0F);
            this.drawRoundDot(canvas, paint, startFractionDegreesReal + sweepDegrees - dotSweepDegree, 2.0F * this.dotSize, this.strokeWidth, 1.0F);
        }
    }

    public final int getTotalSize()
    {
        // Size 40 with inset 4 gives 48.
        return this.spec.size + this.spec.inset * 2;
    }
}
