/*
 * Exposes an image's metadata bundle, rotation and timestamp, and accepts an ExifData builder.
 */
package unnamed;

import androidx.camera.core.impl.utils.ExifData;

public interface ImageMetadata {
    MetadataBundle getMetadata();

    void setExifData(ExifData.a builder);

    int getRotation();

    long getTimestamp();
}
