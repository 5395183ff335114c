/*
 * Wraps an ImageProxy so that repeated or concurrent close calls reach the wrapped image only
 * once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProxy;

public final class CloseOnceImageProxy extends ForwardingImageProxy {
  public final AtomicBoolean closed = new AtomicBoolean(false);
  
  public CloseOnceImageProxy(ImageProxy paramImageProxy) {
    super(paramImageProxy);
  }
  
  @Override
  public final void close() {
    // getAndSet returns the previous flag, so only the first call sees false and closes the
    // wrapped image.
    if (this.closed.getAndSet(true) ^ true)
      super.close(); 
  }
}
