/*
 * Decodes an InputStream by copying it into a ByteBuffer through StreamBuffers and building an
 * ImageDecoder source from that buffer. It then hands the source, the two int arguments and the
 * options to its own ImageSourceDecoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class ImageStreamDecoder implements ResourceDecoder {
    public final ImageSourceDecoder bitmapPool = new ImageSourceDecoder();

    @Override
    public final DecodedResource decode(Object inputStream, int i, int i2, DecodeOptions options) throws IOException {
        return this.bitmapPool.decode(ImageDecoder.createSource(StreamBuffers.toByteBuffer((InputStream) inputStream)), i, i2, options);
    }

    @Override
    public final boolean handles(Object inputStream, DecodeOptions options) {
        // Claims every input, whatever the options say.
        return true;
    }
}
