/*
 * Decodes animated WebP, and animated AVIF on API 31 and later, into AnimatedImageDrawable
 * resources through the platform ImageDecoder. Two front ends share this instance's header parsers
 * and byte-array pool. One checks and decodes a ByteBuffer directly; the other reads an
 * InputStream's header, then copies the stream into a buffer before decoding. Both go through
 * decodeAnimated, which throws an IOException if the platform returns a drawable that is not
 * animated.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AnimatedImageDecoder {
    public final ByteArrayPool arrayPool;
    public final ArrayList parsers;

    public static final class AnimatedDrawableResource implements DecodedResource {
        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(final AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public final Object get() {
            return this.drawable;
        }

        @Override
        public final Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        /**
         * The size is estimated from intrinsic dimensions, not measured. At 4 bytes per ARGB_8888
         * pixel, a 100x50 drawable reports 100*50*4*2 = 40000.
         */
        @Override
        public final int getSize() {
            // two frames' worth of ARGB_8888 pixels
            return this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * BitmapUtils.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
        }

        @Override
        public final void recycle() {
            // Stopping playback and clearing callbacks keeps a released drawable from driving any
            // more frame updates.
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }
    }

    public static final class ByteBufferDecoder implements DataDecoder {
        public final AnimatedImageDecoder decoder;

        public ByteBufferDecoder(final AnimatedImageDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public final DecodedResource decode(final Object source, final int width, final int height, final DecodeOptions options) throws IOException {
            return AnimatedImageDecoder.decodeAnimated(ImageDecoder.createSource((ByteBuffer) source), width, height, options);
        }

        @Override
        public final boolean handles(final Object source, final DecodeOptions options) throws IOException {
            // The shared parsers read the type from the buffer header. Any type other than
            // animated WebP, or animated AVIF on API 31 and later, is declined.
            final ImageHeaderParser.ImageType typeFromBuffer = com.bumptech.glide.load.a.c(this.decoder.parsers, (ByteBuffer) source);
            if (typeFromBuffer != ImageHeaderParser.ImageType.ANIMATED_WEBP) {
                if (Build.VERSION.SDK_INT < 31 || typeFromBuffer != ImageHeaderParser.ImageType.ANIMATED_AVIF) {
                    return false;
                }
            }
            return true;
        }
    }

    public static final class StreamDecoder implements DataDecoder {
        public final AnimatedImageDecoder decoder;

        public StreamDecoder(final AnimatedImageDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public final DecodedResource decode(final Object source, final int width, final int height, final DecodeOptions options) throws IOException {
            // The stream is turned into a ByteBuffer before the source is built, so the whole
            // image sits in memory while it decodes.
            return AnimatedImageDecoder.decodeAnimated(ImageDecoder.createSource(BufferUtils.fromStream((InputStream) source)), width, height, options);
        }

        @Override
        public final boolean handles(final Object source, final DecodeOptions options) throws IOException {
            final InputStream inputStream = (InputStream) source;
            final AnimatedImageDecoder decoder = this.decoder;
            // The acceptance rule matches the ByteBuffer path, but the header is read from the
            // stream with the shared array pool.
            final ImageHeaderParser.ImageType type = com.bumptech.glide.load.a.b(decoder.parsers, inputStream, decoder.arrayPool);
            if (type != ImageHeaderParser.ImageType.ANIMATED_WEBP) {
                if (Build.VERSION.SDK_INT < 31 || type != ImageHeaderParser.ImageType.ANIMATED_AVIF) {
                    return false;
                }
            }
            return true;
        }
    }

    public AnimatedImageDecoder(final ArrayList parsers, final ByteArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    public static AnimatedDrawableResource decodeAnimated(final ImageDecoder.Source source, final int width, final int height, final DecodeOptions options) throws IOException {
        // The requested width, height and options reach ImageDecoder through its header-decoded
        // listener.
        final Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new DecodeSizeListener(width, height, options));
        // A still image decodes to a plain drawable and is rejected below.
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable)decodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
    }
}
