/*
 * Describes one shape path of a Lottie layer: its name, index, animated shape and hidden flag.
 * createContent turns it into drawable content by passing itself, with the drawable and layer, to
 * ShapePathContent, and does not use the composition argument. toString shows only the name and
 * index.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class ShapePathFactory implements ContentFactory {
    public final int index;
    public final boolean hidden;
    public final AnimatableShape shape;
    public final String name;

    public ShapePathFactory(final String name, final int index, final AnimatableShape shape, final boolean hidden) {
        this.name = name;
        this.index = index;
        this.shape = shape;
        this.hidden = hidden;
    }

    @Override
    public final ContentItem createContent(final LottieDrawable lottieDrawable, final AnimationComposition composition, final com.airbnb.lottie.model.layer.a layer) {
        return new ShapePathContent(lottieDrawable, layer, this);
    }

    @Override
    public final String toString() {
        return "ShapePath{name=" + this.name + ", index=" + this.index + "}";
    }
}
