/*
 * Abstract view of a frame's pixel format, size and target Surface.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public abstract class SurfaceFrame {
    public abstract int getFormat();

    public abstract Size getSize();

    public abstract Surface getSurface();
}
