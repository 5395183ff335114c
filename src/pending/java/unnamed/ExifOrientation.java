/*
 * Metadata base that writes an orientation into an EXIF builder and exposes a transform matrix.
 */
package unnamed;

import android.graphics.Matrix;

import androidx.camera.core.impl.utils.ExifData;

public abstract class ExifOrientation implements ImageMetadata {
    @Override
    public final void setExifData(ExifData.a builder) {
        // The cast throws unless this is an ExifOrientationImpl.
        builder.e(((ExifOrientationImpl) this).orientation);
    }

    public abstract Matrix getMatrix();
}
