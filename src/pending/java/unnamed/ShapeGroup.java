/*
 * Lottie shape-group model holding a name, child content factories and a hidden flag.
 * createContent turns it into a GroupLayerContent built from the drawable, the layer, this group
 * and the composition.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup
	implements ContentFactory {

	public final String name;
	public final List<ContentFactory> shapes;
	public final boolean hidden;


	public ShapeGroup(String name, List<ContentFactory> shapes, boolean hidden) {
		this.name = name;
		this.shapes = shapes;
		this.hidden = hidden;
	}

	@Override
	public LayerContent createContent(LottieDrawable lottieDrawable, AnimationComposition lottieComposition, com.airbnb.lottie.model.layer.a serialModelLayer) {
		return new GroupLayerContent(lottieDrawable, serialModelLayer, this, lottieComposition);
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("ShapeGroup{name='");
		stringBuilder.append(this.name);
		stringBuilder.append('\'');
		stringBuilder.append(" Shapes: ");
		// Children are printed through Arrays.toString, so each one appears by its own toString.
		// The hidden flag is not part of the output.
		stringBuilder.append(Arrays.toString(this.shapes.toArray()));
		stringBuilder.append('}');
		return stringBuilder.toString();
	}
}
