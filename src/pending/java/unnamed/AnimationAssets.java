/*
 * Holds asset state for an animation drawable: an AssetManager taken from the host view's context,
 * plus maps and a cache for images and fonts.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

public final class AnimationAssets {
    public final AssetManager assets;
    public final ItemList imageCache = new ItemList(9, false);
    public final HashMap imageAssets = new HashMap();
    public final HashMap fonts = new HashMap();
    public String fontExtension = ".ttf";

    public AnimationAssets(Drawable.Callback callback) {
        // A callback that is not a View gives no context, so assets stays null after the warning
        // is logged.
        if (!(callback instanceof View)) {
            Logger4.warning("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
        } else {
            this.assets = ((View) callback).getContext().getAssets();
        }
    }
}
