/*
 * Turns a transform description into keyframe animations and composes their current values into an
 * android.graphics.Matrix for drawing. The constructor builds one animation for each property that
 * is present. addAnimationsToLayer and addListener then hand those animations to a layer and to an
 * update listener. applyValueCallback lets a dynamic callback override a property, or create one
 * the description lacked. getMatrix and getMatrixForRepeater both reset and refill the same matrix
 * field and return it, so a held result changes on the next call of either method.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

public final class AnimatedTransform
{
    public final Matrix matrix;
    public BaseKeyframeAnimation<PointF, PointF> anchorPoint;
    public BaseKeyframeAnimation<?, PointF> position;
    public BaseKeyframeAnimation<ScaleXy, ScaleXy> scale;
    public BaseKeyframeAnimation<Float, Float> rotation;
    /**
     * skew is the shear angle in degrees, which getMatrix feeds to tan; skewAngle sets the
     * direction along which that shear acts.
     */
    public TransformKeyframeAnimation skew;
    public TransformKeyframeAnimation skewAngle;
    public BaseKeyframeAnimation<Integer, Integer> opacity;
    /**
     * opacity, startOpacity and endOpacity are only built, registered and given callbacks here;
     * neither matrix method reads them.
     */
    public BaseKeyframeAnimation<?, Float> startOpacity;
    public BaseKeyframeAnimation<?, Float> endOpacity;
    /**
     * When true, getMatrix takes the rotation from the direction of motion along position and
     * never reads rotation.
     */
    public final boolean autoOrient;
    /**
     * These four are allocated at construction time, so a skew added later by applyValueCallback
     * can use them. getMatrix uses them whenever skew is non-null.
     */
    public final Matrix skewMatrixA;
    public final Matrix skewMatrixB;
    public final Matrix skewMatrixC;
    public final float[] skewValues;
    
    public AnimatedTransform(final ShapeContentBuilder transform) {
        this.matrix = new Matrix();
        // Builder fields feed properties whose names differ: anchor to anchorPoint, path to
        // position, color to scale, stroke to rotation, offset to skew, rotation to skewAngle,
        // dash to opacity, width to startOpacity, opacity to endOpacity. Each property stays null
        // when its source is null.
        final LatchHolder anchorPoint = transform.anchor;
        this.anchorPoint = ((anchorPoint == null) ? null : anchorPoint.createAnimation());
        final AnimatableValue<PointF, PointF> position = transform.path;
        this.position = ((position == null) ? null : position.createAnimation());
        final AnimatableScaleValue scale = transform.color;
        this.scale = ((scale == null) ? null : scale.createAnimation());
        final AnimatableFloatValue rotation = transform.stroke;
        this.rotation = ((rotation == null) ? null : rotation.createAnimation());
        final AnimatableFloatValue offset = transform.offset;
        this.skew = ((offset == null) ? null : offset.createAnimation());
        this.autoOrient = transform.initialized;
        if (this.skew != null) {
            this.skewMatrixA = new Matrix();
            this.skewMatrixB = new Matrix();
            this.skewMatrixC = new Matrix();
            this.skewValues = new float[9];
        }
        else {
            this.skewMatrixA = new Matrix();
            this.skewMatrixB = new Matrix();
            this.skewMatrixC = new Matrix();
            this.skewValues = new float[9];
        }
        final AnimatableFloatValue smartRotation = transform.rotation;
        this.skewAngle = ((smartRotation == null) ? null : smartRotation.createAnimation());
        final AnimatableIntegerValue opacity = transform.dash;
        // Without a source, opacity keeps its default null.
        if (opacity != null) {
            this.opacity = opacity.createAnimation();
        }
        final AnimatableFloatValue startOpacity = transform.width;
        if (startOpacity != null) {
            this.startOpacity = startOpacity.createAnimation();
        }
        else {
            this.startOpacity = null;
        }
        final AnimatableFloatValue endOpacity = transform.opacity;
        if (endOpacity != null) {
            this.endOpacity = endOpacity.createAnimation();
        }
        else {
            this.endOpacity = null;
        }
    }
    
    /**
     * Passes every property field, null ones included, with no null check of its own. Properties
     * that applyValueCallback creates later are added only if this is called again.
     */
    public final void addAnimationsToLayer(final com.airbnb.lottie.model.layer.BaseLayer layerModel) {
        layerModel.addAnimation(this.opacity);
        layerModel.addAnimation(this.startOpacity);
        layerModel.addAnimation(this.endOpacity);
        layerModel.addAnimation(this.anchorPoint);
        layerModel.addAnimation(this.position);
        layerModel.addAnimation(this.scale);
        layerModel.addAnimation(this.rotation);
        layerModel.addAnimation(this.skew);
        layerModel.addAnimation(this.skewAngle);
    }
    
    /**
     * Subscribes listener to each property that exists at this moment. Properties that
     * applyValueCallback creates afterwards are not subscribed.
     */
    public final void addListener(final BaseKeyframeAnimation.Listener listener) {
        final BaseKeyframeAnimation<Integer, Integer> opacity = this.opacity;
        if (opacity != null) {
            opacity.addUpdateListener(listener);
        }
        final BaseKeyframeAnimation<?, Float> startOpacity = this.startOpacity;
        if (startOpacity != null) {
            startOpacity.addUpdateListener(listener);
        }
        final BaseKeyframeAnimation<?, Float> endOpacity = this.endOpacity;
        if (endOpacity != null) {
            endOpacity.addUpdateListener(listener);
        }
        final BaseKeyframeAnimation<PointF, PointF> anchorPoint = this.anchorPoint;
        if (anchorPoint != null) {
            anchorPoint.addUpdateListener(listener);
        }
        final BaseKeyframeAnimation<?, PointF> position = this.position;
        if (position != null) {
            position.addUpdateListener(listener);
        }
        final BaseKeyframeAnimation<ScaleXy, ScaleXy> scale = this.scale;
        if (scale != null) {
            scale.addUpdateListener(listener);
        }
        final BaseKeyframeAnimation<Float, Float> rotation = this.rotation;
        if (rotation != null) {
            rotation.addUpdateListener(listener);
        }
        final BaseKeyframeAnimation skew = this.skew;
        if (skew != null) {
            skew.addUpdateListener(listener);
        }
        final BaseKeyframeAnimation skewAngle = this.skewAngle;
        if (skewAngle != null) {
            skewAngle.addUpdateListener(listener);
        }
    }
    
    /**
     * Keys are matched by identity. A missing property is replaced by a ConstantKeyframe driven by
     * itemList and seeded with the origin, a default ScaleXy, 0 degrees, or 100 for the opacities.
     * An existing property only receives itemList as its callback. Returns true when the key was
     * handled and false otherwise.
     */
    public final <T> boolean applyValueCallback(final T key, final ItemList itemList) {
        if (key == LottieProperty.TRANSFORM_ANCHOR_POINT) {
            final BaseKeyframeAnimation<PointF, PointF> anchorPoint = this.anchorPoint;
            if (anchorPoint == null) {
                this.anchorPoint = new ConstantKeyframe<PointF, PointF>(new PointF(), itemList);
            }
            else {
                anchorPoint.setValueCallback(itemList);
            }
        }
        else if (key == LottieProperty.TRANSFORM_POSITION) {
            final BaseKeyframeAnimation<?, PointF> position = this.position;
            if (position == null) {
                this.position = new ConstantKeyframe<>(new PointF(), itemList);
            }
            else {
                position.setValueCallback(itemList);
            }
        }
        else {
            // Position X and Y are handled only when position is a PathKeyframeAnimation.
            // Otherwise the key goes on through the later comparisons and, matching none of them,
            // reaches return false.
            if (key == LottieProperty.TRANSFORM_POSITION_X) {
                final BaseKeyframeAnimation<?, PointF> position2 = this.position;
                if (position2 instanceof PathKeyframeAnimation) {
                    ((PathKeyframeAnimation)position2).xValueCallback = itemList;
                    return true;
                }
            }
            if (key == LottieProperty.TRANSFORM_POSITION_Y) {
                final BaseKeyframeAnimation<?, PointF> position3 = this.position;
                if (position3 instanceof PathKeyframeAnimation) {
                    ((PathKeyframeAnimation)position3).yValueCallback = itemList;
                    return true;
                }
            }
            if (key == LottieProperty.TRANSFORM_SCALE) {
                final BaseKeyframeAnimation<ScaleXy, ScaleXy> scale = this.scale;
                if (scale == null) {
                    this.scale = new ConstantKeyframe<ScaleXy, ScaleXy>(new ScaleXy(), itemList);
                }
                else {
                    scale.setValueCallback(itemList);
                }
            }
            else if (key == LottieProperty.TRANSFORM_ROTATION) {
                final BaseKeyframeAnimation<Float, Float> rotation = this.rotation;
                if (rotation == null) {
                    this.rotation = new ConstantKeyframe<Float, Float>(0.0f, itemList);
                }
                else {
                    rotation.setValueCallback(itemList);
                }
            }
            else if (key == (Object)3) {
                final BaseKeyframeAnimation<Integer, Integer> opacity = this.opacity;
                if (opacity == null) {
                    this.opacity = new ConstantKeyframe<Integer, Integer>(100, itemList);
                }
                else {
                    opacity.setValueCallback(itemList);
                }
            }
            else if (key == LottieProperty.TRANSFORM_START_OPACITY) {
                final BaseKeyframeAnimation<?, Float> startOpacity = this.startOpacity;
                if (startOpacity == null) {
                    this.startOpacity = new ConstantKeyframe<Float, Float>(100.0f, itemList);
                }
                else {
                    startOpacity.setValueCallback(itemList);
                }
            }
            else if (key == LottieProperty.TRANSFORM_END_OPACITY) {
                final BaseKeyframeAnimation<?, Float> endOpacity = this.endOpacity;
                if (endOpacity == null) {
                    this.endOpacity = new ConstantKeyframe<Float, Float>(100.0f, itemList);
                }
                else {
                    endOpacity.setValueCallback(itemList);
                }
            }
            else if (key == LottieProperty.TRANSFORM_SKEW) {
                // skew and skewAngle are created as TransformKeyframeAnimation with a single
                // keyframe at 0, and then receive the callback as a separate step. getMatrix can
                // therefore call getFloatValue on them.
                if (this.skew == null) {
                    this.skew = new TransformKeyframeAnimation(Collections.singletonList(new Keyframe<>(0.0f)));
                }
                this.skew.setValueCallback(itemList);
            }
            else {
                if (key != LottieProperty.TRANSFORM_SKEW_ANGLE) {
                    return false;
                }
                if (this.skewAngle == null) {
                    this.skewAngle = new TransformKeyframeAnimation(Collections.singletonList(new Keyframe<>(0.0f)));
                }
                this.skewAngle.setValueCallback(itemList);
            }
        }
        return true;
    }
    
    public final void clearSkewValues() {
        for (int i = 0; i < 9; ++i) {
            this.skewValues[i] = 0.0f;
        }
    }
    
    /**
     * Every step pre-multiplies, so the steps reach a point in reverse of the written order: shift
     * by minus the anchor, then scale, skew, rotate, and finally move by position. Example: with
     * anchor (50,50), scale 2 and position (100,100), the point (60,50) becomes (10,0), then
     * (20,0), then (120,100).
     */
    public final Matrix getMatrix() {
        this.matrix.reset();
        final BaseKeyframeAnimation<?, PointF> position = this.position;
        if (position != null) {
            final PointF value = position.getValue();
            if (value != null) {
                final float x = value.x;
                if (x != 0.0f || value.y != 0.0f) {
                    this.matrix.preTranslate(x, value.y);
                }
            }
        }
        // The position value is sampled at the current progress and again 1e-4 further on, then
        // progress is restored. The angle of that small step becomes the rotation: a step from
        // (0,0) to (1,1) gives atan2(1,1), which is 45 degrees.
        if (this.autoOrient) {
            final BaseKeyframeAnimation<?, PointF> position2 = this.position;
            if (position2 != null) {
                final float progress = position2.progress;
                final PointF value2 = position2.getValue();
                float x2 = value2.x;
                final float y = value2.y;
                position2.setProgress(progress + 1.0E-4f);
                final PointF value3 = position2.getValue();
                position2.setProgress(progress);
                this.matrix.preRotate((float)Math.toDegrees(Math.atan2(value3.y - y, value3.x - x2)));
            }
        }
        else {
            final BaseKeyframeAnimation<Float, Float> rotation = this.rotation;
            if (rotation != null) {
                float floatValue;
                // Constant keyframes, such as those created by applyValueCallback, are read with
                // getValue. Any other rotation animation must be a TransformKeyframeAnimation, or
                // the cast throws ClassCastException.
                if (rotation instanceof ConstantKeyframe) {
                    floatValue = rotation.getValue();
                }
                else {
                    floatValue = ((TransformKeyframeAnimation)rotation).getFloatValue();
                }
                if (floatValue != 0.0f) {
                    this.matrix.preRotate(floatValue);
                }
            }
        }
        final TransformKeyframeAnimation skew = this.skew;
        if (skew != null) {
            final TransformKeyframeAnimation skewAngle = this.skewAngle;
            float cos;
            // The trigonometry uses 90 minus skewAngle. Without skewAngle, cos and sin take 0 and
            // 1, the same values that an angle of 0 gives.
            if (skewAngle == null) {
                cos = 0.0f;
            }
            else {
                cos = (float)Math.cos(Math.toRadians(-skewAngle.getFloatValue() + 90.0f));
            }
            final TransformKeyframeAnimation skewAngle2 = this.skewAngle;
            float sin;
            if (skewAngle2 == null) {
                sin = 1.0f;
            }
            else {
                sin = (float)Math.sin(Math.toRadians(-skewAngle2.getFloatValue() + 90.0f));
            }
            final float tan = (float)Math.tan(Math.toRadians(skew.getFloatValue()));
            // The buffer is zeroed before each matrix so that entries left unset stay zero. Matrix
            // B, for example, never writes index 1 and would otherwise inherit sin from A.
            this.clearSkewValues();
            final float[] skewValues = this.skewValues;
            // The buffer is row-major, so indices 0 and 1 form the first row and 3 and 4 the
            // second. A is a rotation, B shears with y' = tan·x + y, and C is the inverse rotation
            // of A.
            skewValues[0] = cos;
            skewValues[1] = sin;
            final float n = -sin;
            skewValues[3] = n;
            skewValues[4] = cos;
            skewValues[8] = 1.0f;
            this.skewMatrixA.setValues(skewValues);
            this.clearSkewValues();
            skewValues[0] = 1.0f;
            skewValues[3] = tan;
            skewValues[4] = 1.0f;
            skewValues[8] = 1.0f;
            this.skewMatrixB.setValues(skewValues);
            this.clearSkewValues();
            skewValues[0] = cos;
            skewValues[1] = n;
            skewValues[3] = sin;
            skewValues[4] = cos;
            skewValues[8] = 1.0f;
            this.skewMatrixC.setValues(skewValues);
            // B becomes B·A and then C becomes C·B·A, so a point is rotated by A, sheared by B and
            // rotated back by C. Example: skew 45 with no skewAngle gives [[1,-1],[0,1]], which
            // maps (0,1) to (-1,1).
            this.skewMatrixB.preConcat(this.skewMatrixA);
            this.skewMatrixC.preConcat(this.skewMatrixB);
            this.matrix.preConcat(this.skewMatrixC);
        }
        final BaseKeyframeAnimation<ScaleXy, ScaleXy> scale = this.scale;
        if (scale != null) {
            final ScaleXy scaleXy = scale.getValue();
            if (scaleXy != null) {
                final float scaleX = scaleXy.scaleX;
                if (scaleX != 1.0f || scaleXy.scaleY != 1.0f) {
                    this.matrix.preScale(scaleX, scaleXy.scaleY);
                }
            }
        }
        final BaseKeyframeAnimation<PointF, PointF> anchorPoint = this.anchorPoint;
        if (anchorPoint != null) {
            final PointF value4 = anchorPoint.getValue();
            if (value4 != null) {
                final float x3 = value4.x;
                if (x3 != 0.0f || value4.y != 0.0f) {
                    // The negative shift makes the anchor point the origin for scale, skew and
                    // rotation.
                    this.matrix.preTranslate(-x3, -value4.y);
                }
            }
        }
        return this.matrix;
    }
    
    /**
     * Builds the transform for repeater copy n: position is multiplied by n, scale is raised to
     * the power n, and rotation is multiplied by n about the anchor point, or about the origin
     * when there is none. Example: n = 3 with position (10,0), scale 0.5 and rotation 20 gives a
     * shift of (30,0), a scale of 0.125 and 60 degrees. n = 0 yields the identity. Skew and
     * auto-orient are not applied.
     */
    public final Matrix getMatrixForRepeater(final float n) {
        final BaseKeyframeAnimation<?, PointF> position = this.position;
        PointF value = null;
        PointF value2;
        if (position == null) {
            value2 = null;
        }
        else {
            value2 = position.getValue();
        }
        final BaseKeyframeAnimation<ScaleXy, ScaleXy> scale = this.scale;
        ScaleXy value3;
        if (scale == null) {
            value3 = null;
        }
        else {
            value3 = scale.getValue();
        }
        this.matrix.reset();
        if (value2 != null) {
            this.matrix.preTranslate(value2.x * n, value2.y * n);
        }
        if (value3 != null) {
            final double n2 = n;
            this.matrix.preScale((float)Math.pow(value3.scaleX, n2), (float)Math.pow(value3.scaleY, n2));
        }
        final BaseKeyframeAnimation<Float, Float> rotation = this.rotation;
        if (rotation != null) {
            // Rotation is read with getValue here whatever the animation type, unlike the branch
            // in getMatrix.
            final float floatValue = rotation.getValue();
            final BaseKeyframeAnimation<PointF, PointF> anchorPoint = this.anchorPoint;
            if (anchorPoint != null) {
                value = anchorPoint.getValue();
            }
            this.matrix.preRotate(n * floatValue, (value == null) ? 0.0f : value.x, (value == null) ? 0.0f : value.y);
        }
        return this.matrix;
    }
}
