package unnamed;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.KeyPathElement;

/**
 * Combines KeyPathElement and Content without adding members of its own.
 */
public interface StatefulOwner extends KeyPathElement, Content {
}
