/*
 * Wraps a Drawable as a resource with nothing to free and a size estimate taken from its intrinsic
 * bounds.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableResource extends DrawableResourceBase<Drawable> {
    @Override
    public final void recycle() {
    }

    @Override
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public final int getSize() {
        Drawable drawable = this.drawable;
        // Assumes 4 bytes per pixel, so 10×20 gives 800. A zero or negative product, as when one
        // dimension is -1, is raised to 1.
        return Math.max(1, drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4);
    }

    public DrawableResource(Drawable drawable) {
        super(drawable);
    }
}
