/*
 * Animates a shape by blending the start and end ShapeData of the current keyframe at the given
 * progress and turning the blend into an android Path. The blend lives in one reused ShapeData and
 * one reused Path, so each call overwrites the previous result and a returned path changes on the
 * next call. Shape modifiers, when present, run over the blend before conversion. A value
 * callback, when set, receives the raw start and end paths and supplies the returned value
 * instead.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeKeyframeAnimation extends BaseKeyframeAnimation {
    /**
     * Applied from last to first; when non-empty, hasOverriddenValue reports true.
     */
    public ArrayList shapeModifiers;
    /**
     * Allocated together with endPath the first time a value callback is present, then reused.
     */
    public Path startPath;
    public Path endPath;
    public final ShapeData interpolatedCurves = new ShapeData();
    public final Path interpolatedPath = new Path();

    public ShapeKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getValueForKeyframe(Keyframe keyframe, float keyframeProgress) {
        ShapeData startShapeData = (ShapeData) keyframe.startValue;
        ShapeData endShapeData = (ShapeData) keyframe.endValue;
        ShapeData targetShapeData;
        // A keyframe with no end value holds its start shape, since blending a shape with itself
        // yields it at any progress.
        if (endShapeData == null) {
            targetShapeData = startShapeData;
        } else {
            targetShapeData = endShapeData;
        }

        // Interpolate the curves of both shapes into the reused shape data
        ShapeData shapeData = interpolatedCurves;
        ArrayList curves = shapeData.curves;
        // The reused shape data may not have an initial point yet, so one is created on first use.
        if (shapeData.initialPoint == null) {
            shapeData.initialPoint = new PointF();
        }
        ArrayList startCurves = startShapeData.curves;
        // The result is closed if either shape is closed, whatever the progress.
        shapeData.closed = startShapeData.closed || targetShapeData.closed;
        ArrayList endCurves = targetShapeData.curves;
        // Mismatched curve counts are only logged; the blend proceeds over the shorter list.
        if (startCurves.size() != endCurves.size()) {
            LogUtil.log("Curves must have the same number of control points. Shape 1: " + startCurves.size() + "\tShape 2: " + endCurves.size());
        }
        // Example: a start shape with 5 curves and an end shape with 3 gives 3 blended curves; the
        // extra start curves are dropped.
        int points = Math.min(startCurves.size(), endCurves.size());
        // Grows or shrinks the reused list to exactly points entries, keeping existing CurveData
        // objects.
        if (curves.size() < points) {
            for (int i = curves.size(); i < points; i++) {
                curves.add(new CurveData());
            }
        } else if (curves.size() > points) {
            for (int i = curves.size() - 1; i >= points; i--) {
                curves.remove(curves.size() - 1);
            }
        }
        PointF startPoint = startShapeData.initialPoint;
        PointF endPoint = targetShapeData.initialPoint;
        // Each coordinate is blended by MiscUtils.lerp with keyframeProgress, the same way as the
        // three control points below.
        shapeData.setInitialPoint(MiscUtils.lerp(startPoint.x, endPoint.x, keyframeProgress), MiscUtils.lerp(startPoint.y, endPoint.y, keyframeProgress));
        // Each output curve blends the three points of the start and end curves at the same index.
        for (int i = curves.size() - 1; i >= 0; i--) {
            CurveData startCurve = (CurveData) startCurves.get(i);
            CurveData endCurve = (CurveData) endCurves.get(i);
            PointF startFirst = startCurve.firstPoint;
            PointF startSecond = startCurve.secondPoint;
            PointF startThird = startCurve.thirdPoint;
            PointF endFirst = endCurve.firstPoint;
            PointF endSecond = endCurve.secondPoint;
            PointF endThird = endCurve.thirdPoint;
            ((CurveData) curves.get(i)).firstPoint.set(MiscUtils.lerp(startFirst.x, endFirst.x, keyframeProgress), MiscUtils.lerp(startFirst.y, endFirst.y, keyframeProgress));
            ((CurveData) curves.get(i)).secondPoint.set(MiscUtils.lerp(startSecond.x, endSecond.x, keyframeProgress), MiscUtils.lerp(startSecond.y, endSecond.y, keyframeProgress));
            ((CurveData) curves.get(i)).thirdPoint.set(MiscUtils.lerp(startThird.x, endThird.x, keyframeProgress), MiscUtils.lerp(startThird.y, endThird.y, keyframeProgress));
        }

        if (shapeModifiers != null) {
            for (int i = shapeModifiers.size() - 1; i >= 0; i--) {
                // A modifier may return a different ShapeData, which then feeds the next one, so
                // the final shape need not be interpolatedCurves.
                shapeData = ((ShapeModifier) shapeModifiers.get(i)).modifyShape(shapeData);
            }
        }

        // Always computed, even when a value callback replaces the returned value.
        MiscUtils.toPath(shapeData, interpolatedPath);

        if (valueCallback != null) {
            if (startPath == null) {
                startPath = new Path();
                endPath = new Path();
            }
            // The callback paths are built from the keyframe's own shapes, not from the blend or
            // the modifiers.
            MiscUtils.toPath(startShapeData, startPath);
            // With no end shape, endPath is left as it was and startPath stands in for both ends
            // below.
            if (endShapeData != null) {
                MiscUtils.toPath(endShapeData, endPath);
            }

            // The callback's result is cast to Path and returned in place of interpolatedPath.
            return (Path)valueCallback.computeValue(keyframe.startFrame, keyframe.endFrame, startPath,
                    endShapeData == null ? startPath : endPath,
                    keyframeProgress, getLinearCurrentKeyframeProgress(), progress);
        }

        return interpolatedPath;
    }

    @Override
    public final boolean hasOverriddenValue() {
        return shapeModifiers != null && !shapeModifiers.isEmpty();
    }
}
