/*
 * Adapts an EasingCurve to Android's Interpolator, narrowing each interpolated value to float.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class CurveInterpolator implements Interpolator {
    public final EasingCurve curve;

    public CurveInterpolator(EasingCurve easingCurve) {
        this.curve = easingCurve;
    }

    @Override
    public final float getInterpolation(float f) {
        return (float) this.curve.interpolate(f);
    }
}
