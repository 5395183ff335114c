/*
 * A final MotionConfig over View that passes null to its parent constructor, which is protected.
 */
package unnamed;

import android.view.View;

public final class PlaceholderView extends MotionConfig<View> {
    protected PlaceholderView() {
        super(null);
    }
}
