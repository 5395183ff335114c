/*
 * Stores a name, two animated floats, an animated transform and a hidden flag, and turns them into
 * a RepeaterContent for a given Lottie drawable and layer.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class LottieLayerFactory implements ContentFactory {
    public final String name;
    public final AnimatedFloat inFrame;
    public final AnimatedFloat outFrame;
    public final AnimatedTransform transform;
    public final boolean hidden;

    public LottieLayerFactory(String name, AnimatedFloat inFrame, AnimatedFloat outFrame, AnimatedTransform transform, boolean hidden) {
        this.name = name;
        this.inFrame = inFrame;
        this.outFrame = outFrame;
        this.transform = transform;
        this.hidden = hidden;
    }

    @Override // unnamed.ContentFactory
    public Content createLayer(LottieDrawable lottieDrawable, LottieComposition composition, BaseLayer layer) {
        // composition is not used. Each call builds a new RepeaterContent that reads its settings
        // from this factory.
        return new RepeaterContent(lottieDrawable, layer, this);
    }
}
