/*
 * Records an outline as line and arc operations that can be replayed into an android Path.
 * Alongside them it keeps shadow operations that paint gradient shadows for the same edges and
 * corners. lineTo appends a line and its edge shadow, and through addArcAngle a corner arc shadow
 * when the heading turns; applyOperations replays only the path list. startY and endX hold the
 * current point's x and y, and currentAngle holds the current heading; reset sets all of these.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import java.util.ArrayList;

public final class PathBuilder {
    @Deprecated
    public float currentAngle;
    @Deprecated
    public float endAngle;
    @Deprecated
    public float endX;
    @Deprecated
    public float startX;
    @Deprecated
    public float startY;
    /**
     * Replayed in insertion order by applyOperations; lineTo is the only method here that adds to
     * it.
     */
    public final ArrayList operations = new ArrayList<>();
    /**
     * Edge and corner shadow drawers in the order they were added; nothing in this class draws
     * them.
     */
    public final ArrayList shadowOperations = new ArrayList<>();

    public static final class ArcOperation extends Operation {
        public static final RectF RECT = new RectF();
        @Deprecated
        public float startAngle;
        @Deprecated
        public float sweepAngle;
        @Deprecated
        public final float left;
        @Deprecated
        public final float top;
        @Deprecated
        public final float right;
        @Deprecated
        public final float bottom;

        public ArcOperation(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override // unnamed.PathBuilder.Operation
        public void apply(Matrix transform, Path path) {
            Matrix matrix = this.matrix;
            // The inverse of transform goes into this operation's own matrix. The path is moved
            // back to local coordinates, the arc is added, and then the path is returned to
            // transform's space.
            transform.invert(matrix);
            path.transform(matrix);
            RECT.set(this.left, this.top, this.right, this.bottom);
            // forceMoveTo false joins the arc to the current point with a line instead of starting
            // a new contour.
            path.arcTo(RECT, this.startAngle, this.sweepAngle, false);
            path.transform(transform);
        }
    }

    public static final class LineOperation extends Operation {
        public float x;
        public float y;

        @Override // unnamed.PathBuilder.Operation
        public void apply(Matrix transform, Path path) {
            Matrix matrix = this.matrix;
            // Uses the same undo, add, redo sequence as the arc, so x and y are read in local
            // coordinates.
            transform.invert(matrix);
            path.transform(matrix);
            path.lineTo(this.x, this.y);
            path.transform(transform);
        }
    }

    public static abstract class Operation {
        public final Matrix matrix = new Matrix();

        public abstract void apply(Matrix matrix, Path path);
    }

    public static final class ShadowArcOperation extends ShadowOperation {
        public final ArcOperation arcOperation;

        public ShadowArcOperation(ArcOperation arcOperation) {
            this.arcOperation = arcOperation;
        }

        @Override // unnamed.PathBuilder.ShadowOperation
        public void draw(Matrix transform, ShadowPainter shadowRenderer, int shadowElevation, Canvas canvas) {
            ArcOperation arcOperation = this.arcOperation;
            float startAngle = arcOperation.startAngle;
            float sweepAngle = arcOperation.sweepAngle;
            RectF rectF = new RectF(arcOperation.left, arcOperation.top, arcOperation.right, arcOperation.bottom);
            Paint paint = shadowRenderer.cornerShadowPaint;
            // A negative sweep reverses the color order and skips building and clipping the wedge
            // path.
            int inverted = sweepAngle < 0.0f ? 1 : 0;
            Path edgePath = shadowRenderer.scratchPath;
            int[] colors = ShadowPainter.CORNER_COLORS;
            if (inverted != 0) {
                colors[0] = 0;
                colors[1] = shadowRenderer.shadowEndColor;
                colors[2] = shadowRenderer.shadowMiddleColor;
                colors[3] = shadowRenderer.shadowStartColor;
            } else {
                // The wedge runs from the oval's center along the arc. It is clipped out later, so
                // the shadow shows only outside it.
                edgePath.rewind();
                edgePath.moveTo(rectF.centerX(), rectF.centerY());
                edgePath.arcTo(rectF, startAngle, sweepAngle);
                edgePath.close();
                float inset = (float) (-shadowElevation);
                // A negative inset grows the oval by the elevation on every side.
                rectF.inset(inset, inset);
                colors[0] = 0;
                colors[1] = shadowRenderer.shadowStartColor;
                colors[2] = shadowRenderer.shadowMiddleColor;
                colors[3] = shadowRenderer.shadowEndColor;
            }
            // The gradient radius is half the oval's width; a zero or negative radius draws
            // nothing.
            float width = rectF.width() / 2.0f;
            if (width <= 0.0f) {
                return;
            }
            // Example: elevation 10 with radius 40 gives a startRatio of 0.75, and the middle stop
            // at 0.875, halfway from there to the edge.
            float startRatio = 1.0f - (((float) shadowElevation) / width);
            float[] positions = ShadowPainter.CORNER_POSITIONS;
            positions[1] = startRatio;
            positions[2] = (1.0f - startRatio) / 2.0f + startRatio;
            paint.setShader(new RadialGradient(rectF.centerX(), rectF.centerY(), width, colors, positions, Shader.TileMode.CLAMP));
            canvas.save();
            canvas.concat(transform);
            // The radial gradient is circular, and scaling y by height/width stretches it to the
            // oval's aspect.
            canvas.scale(1.0f, rectF.height() / rectF.width());
            if (inverted == 0) {
                canvas.clipPath(edgePath, Region.Op.DIFFERENCE);
                canvas.drawPath(edgePath, shadowRenderer.transparentPaint);
            }
            canvas.drawArc(rectF, startAngle, sweepAngle, true, paint);
            canvas.restore();
        }
    }

    public static final class ShadowLineOperation extends ShadowOperation {
        public final LineOperation lineOperation;
        public final float pivotX;
        public final float pivotY;

        public ShadowLineOperation(LineOperation lineOperation, float pivotX, float pivotY) {
            this.lineOperation = lineOperation;
            this.pivotX = pivotX;
            this.pivotY = pivotY;
        }

        /**
         * atan of the slope yields -90..90 degrees, so a segment and its reverse give the same
         * angle. Equal x values divide by zero and give ±90.
         */
        public final float getRotationAngle() {
            LineOperation operation = this.lineOperation;
            return (float) Math.toDegrees(Math.atan((operation.y - this.pivotY) / (operation.x - this.pivotX)));
        }

        @Override // unnamed.PathBuilder.ShadowOperation
        public void draw(Matrix transform, ShadowPainter shadowRenderer, int shadowElevation, Canvas canvas) {
            float zero = (float) 0;
            LineOperation operation = this.lineOperation;
            // A zero-height strip along the x axis, as long as the distance from the pivot to the
            // line's end point.
            RectF rectF = new RectF(zero, zero, (float) Math.hypot(operation.y - this.pivotY, operation.x - this.pivotX), zero);
            Matrix matrix = this.matrix;
            matrix.set(transform);
            // The strip is rotated to the segment's angle, moved to the pivot, and then mapped
            // through transform.
            matrix.preTranslate(this.pivotX, this.pivotY);
            matrix.preRotate(getRotationAngle());
            // Growing the bottom by the elevation and then shifting up by the same amount makes
            // the strip span y from -elevation to 0, on one side of the segment.
            rectF.bottom += (float) shadowElevation;
            rectF.offset(zero, (float) (-shadowElevation));
            int[] colors = ShadowPainter.EDGE_COLORS;
            colors[0] = shadowRenderer.shadowEndColor;
            colors[1] = shadowRenderer.shadowMiddleColor;
            colors[2] = shadowRenderer.shadowStartColor;
            Paint paint = shadowRenderer.edgeShadowPaint;
            float left = rectF.left;
            float top = rectF.top;
            float bottom = rectF.bottom;
            float[] positions = ShadowPainter.EDGE_POSITIONS;
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            paint.setShader(new LinearGradient(left, top, left, bottom, colors, positions, tileMode));
            canvas.save();
            canvas.concat(matrix);
            canvas.drawRect(rectF, paint);
            canvas.restore();
        }
    }

    public static abstract class ShadowOperation {
        public static final Matrix IDENTITY_MATRIX = new Matrix();
        public final Matrix matrix = new Matrix();

        public abstract void draw(Matrix transform, ShadowPainter shadowRenderer, int shadowElevation, Canvas canvas);
    }

    public PathBuilder() {
        // Starts at the origin with heading 270 degrees and zero sweep.
        reset(0.0f, 270.0f, 0.0f);
    }

    public final void addArcAngle(float finalAngle) {
        float current = this.currentAngle;
        if (current != finalAngle) {
            // Example: turning from 350 to 10 degrees gives (10 - 350 + 360) % 360 = 20. A turn
            // over 180 records no arc and leaves currentAngle unchanged.
            float sweep = (finalAngle - current + 360.0f) % 360.0f;
            if (!(sweep > 180.0f)) {
                ArcOperation arcOperation = new ArcOperation(this.startY, this.endX, this.startY, this.endX);
                arcOperation.startAngle = this.currentAngle;
                arcOperation.sweepAngle = sweep;
                ShadowArcOperation shadowArcOperation = new ShadowArcOperation(arcOperation);
                shadowOperations.add(shadowArcOperation);
                this.currentAngle = finalAngle;
            }
        }
    }

    public final void applyOperations(Matrix matrix, Path edgePath) {
        ArrayList arrayList = operations;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((Operation) arrayList.get(i)).apply(matrix, edgePath);
        }
    }

    public final void lineTo(float x, float y) {
        LineOperation lineOperation = new LineOperation();
        lineOperation.x = x;
        lineOperation.y = y;
        operations.add(lineOperation);
        // The shadow pivots on the previous point, so it must be built before startY and endX are
        // overwritten below.
        ShadowLineOperation shadowLineOperation = new ShadowLineOperation(lineOperation, this.startY, this.endX);
        float rotationAngle = shadowLineOperation.getRotationAngle() + 270.0f;
        float nextAngle = shadowLineOperation.getRotationAngle() + 270.0f;
        // The corner arc is added before the line's shadow, so shadows follow the outline's order.
        addArcAngle(rotationAngle);
        shadowOperations.add(shadowLineOperation);
        // Set again here because addArcAngle leaves currentAngle unchanged when the turn exceeds
        // 180 degrees.
        this.currentAngle = nextAngle;
        this.startY = x;
        this.endX = y;
    }

    public final void reset(float x, float angle, float sweep) {
        this.startX = x;
        this.startY = 0.0f;
        this.endX = x;
        this.currentAngle = angle;
        // The end angle wraps past 360. Example: 270 with a sweep of 180 gives 90.
        this.endAngle = (angle + sweep) % 360.0f;
        operations.clear();
        shadowOperations.clear();
    }
}
