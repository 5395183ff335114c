/*
 * Holds a shape item's parsed properties: its name, animatable position and size, and two flags.
 * When asked for content, it builds an EllipseContent for the given drawable and layer.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

public final class ShapeContentFactory implements ContentFactory {
    public final String name;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatablePointValue size;
    public final boolean hidden;
    public final boolean reversed;

    public ShapeContentFactory(String str, AnimatableValue<PointF, PointF> position, AnimatablePointValue size, boolean z, boolean z2) {
        this.name = str;
        this.position = position;
        this.size = size;
        this.hidden = z;
        this.reversed = z2;
    }

    @Override
    public final Content a(LottieDrawable lottieDrawable, LottieComposition lottieComposition, com.airbnb.lottie.model.layer.a layer) {
        // Passes this factory itself, so each call gives a new EllipseContent over the same stored
        // properties.
        return new EllipseContent(lottieDrawable, layer, this);
    }
}
