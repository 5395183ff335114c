/*
 * Holds one animation segment: start and end values, the frames they span, and either one
 * interpolator or separate x and y interpolators. getStartProgress and getEndProgress turn frames
 * into fractions of the composition's frame range. They cache the result on the first call, using
 * Float.MIN_VALUE to mean "not computed yet". A keyframe without a composition always spans 0 to
 * 1. One with no interpolator of any kind counts as static.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;

/**
 * A keyframe holds a start frame, an end frame, a start value and an end value.
 */
public class Keyframe<T> {
    public final LottieComposition composition;

    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;

    public final float startFrame;
    /**
     * null means the segment runs to the end of the composition, so getEndProgress returns 1.
     */
    public Float endFrame;

    public float startValueFloat = -3987645.8f;
    public float endValueFloat = -3987645.8f;

    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    /**
     * Float.MIN_VALUE is the smallest positive float and marks "not computed"; a real progress
     * equal to it would be recomputed on every call.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    public PointF startPoint = null;
    public PointF endPoint = null;

    /**
     * Single-interpolator form: the x and y interpolators stay null.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue,
            BaseInterpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = interpolator;
        xInterpolator = null;
        yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Split x/y form; endFrame is null, so getEndProgress returns 1.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue,
            BaseInterpolator xInterpolator, BaseInterpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        endFrame = null;
    }

    public Keyframe(
            LottieComposition composition,
            T startValue,
            T endValue,
            Interpolator interpolator,
            Interpolator xInterpolator,
            Interpolator yInterpolator,
            float startFrame,
            Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Static keyframe with one value at both ends; with no composition its progress spans 0 to 1,
     * and isStatic is true.
     */
    public Keyframe(T value) {
        composition = null;
        startValue = value;
        endValue = value;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * Static shape with distinct start and end values; the unchecked casts to T mean a wrong type
     * fails only where a value is read.
     */
    public Keyframe(KeyframeValue startValue, KeyframeValue endValue) {
        composition = null;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // With composition frames 0 to 60 and startFrame 15: (15 - 0) / 60 = 0.25.
            startProgress = (startFrame - composition.startFrame)
                    / (composition.endFrame - composition.startFrame);
        }
        return startProgress;
    }

    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                float durationFrames = endFrame - startFrame;
                float totalDurationFrames = composition.endFrame - composition.startFrame;
                // Start fraction plus duration fraction: with the frames above and endFrame 45,
                // 0.25 + 30 / 60 = 0.75; the division is done in double before narrowing.
                endProgress = (float) (startProgress + (double) durationFrames / totalDurationFrames);
            }
        }
        return endProgress;
    }

    /**
     * @return Is this keyframe part of an animation or is it static.
     */
    public final boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public final String toString() {
        // Leaves out the x and y interpolators and the cached progress values.
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue
                + ", startFrame=" + startFrame
                + ", endFrame=" + endFrame
                + ", interpolator=" + interpolator
                + '}';
    }
}
