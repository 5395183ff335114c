/*
 * Factory that keeps a rotation value and passes itself, together with that value, to each new
 * LottieLayerContent.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class LottieContentFactory implements ContentFactory {
    public final AnimatableValue<Float, Float> rotation;

    public LottieContentFactory(String name, AnimatableFloatValue rotation) {
        this.rotation = rotation;
    }

    @Override // unnamed.ContentFactory
    public final Content createContent(LottieDrawable lottieDrawable, LottieComposition lottieComposition, BaseLayer layer) {
        // Each call creates a new content object, and all of them share this factory.
        return new LottieLayerContent(lottieDrawable, layer, this);
    }
}
