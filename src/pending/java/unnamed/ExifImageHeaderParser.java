/*
 * A Glide header parser that only reports orientation. Both type methods always answer UNKNOWN.
 * Orientation is read from the EXIF Orientation attribute, and a ByteBuffer is wrapped as a stream
 * and sent through the same path.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifImageHeaderParser implements ImageHeaderParser {

    @Override
    public ImageType b(InputStream stream) {
        return ImageType.UNKNOWN;
    }

    @Override
    public ImageType a(ByteBuffer byteBuffer) {
        return ImageType.UNKNOWN;
    }


    @Override
    public int c(InputStream is, D7 byteArrayPool) throws IOException {
        int exifOrientation = new ExifOrientationReader(is).getIntAttribute(0x01,"Orientation");
        // Zero becomes -1, Glide's unknown-orientation value; any other reading, such as 6, is
        // returned unchanged.
        return exifOrientation == 0 ? -1 : exifOrientation;
    }

    @Override
    public int d(ByteBuffer byteBuffer, D7 byteArrayPool) throws IOException {
        return c(new ByteBufferUtils.Rewinder(byteBuffer), byteArrayPool);
    }
}
