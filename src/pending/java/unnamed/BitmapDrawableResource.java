/*
 * Adapts a Bitmap resource into a BitmapDrawable resource. Size, recycling and initialisation are
 * passed to the wrapped bitmap resource. Each get builds a new BitmapDrawable from the wrapped
 * bitmap and the stored Resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** A {@link Resource} wrapping an {@link BitmapDrawable}. */
public final class BitmapDrawableResource implements Resource, Initializable {
  public final Resource<Bitmap> bitmapResource;
  public final Resources resources;

  public BitmapDrawableResource(
      Resources resources, Resource<Bitmap> bitmapResource) {
    // Both arguments go through ByteUtils.checkNotNull before they are stored.
    ByteUtils.checkNotNull(resources, "Argument must not be null");
    this.resources = resources;
    ByteUtils.checkNotNull(bitmapResource, "Argument must not be null");
    this.bitmapResource = bitmapResource;
  }

  @Override
  public void initialize() {
    // Forwards only when the wrapped resource also implements Initializable. Otherwise this method
    // does nothing.
    if (bitmapResource instanceof Initializable) {
      ((Initializable) bitmapResource).initialize();
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public Class<BitmapDrawable> getResourceClass() {
    return (Class<BitmapDrawable>) BitmapDrawable.class;
  }

  @Override
  public Object get() {
    // Builds a new drawable object on every call.
    return new BitmapDrawable(resources, bitmapResource.get());
  }

  @Override
  public int getSize() {
    // Reports the wrapped bitmap resource's size, because the drawable adds no storage of its own
    // that is counted here.
    return bitmapResource.getSize();
  }

  @Override
  public void recycle() {
    bitmapResource.recycle();
  }
}
