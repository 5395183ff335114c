/*
 * Asks a list of image header parsers in turn about a stream or buffer and returns the first
 * answer that is not the "unknown" value. The stream methods mark the stream, let one parser read,
 * then reset to the mark, so every parser starts at the same byte. The buffer method rewinds the
 * buffer after each parser instead. A stream that cannot mark is first wrapped in a
 * RecyclableBufferedInputStream that uses the given byte pool.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.BufferUtils;
import unnamed.BytePool;

/**
 * Utility methods for {@link com.bumptech.glide.load.ImageHeaderParser}s.
 */
public final class a {

    /**
     * Returns the orientation found by the first parser that can determine it, or
     * {@code -1} if no orientation can be determined.
     *
     * @param is The {@link InputStream} to read from.
     */
    public static int a(List<ImageHeaderParser> parsers,
            InputStream is, BytePool byteArrayPool)
            throws IOException {
        if (is == null) {
            return -1;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Mark limit of 5 MiB (5 × 1024 × 1024 bytes); reset is only assured while no more than
        // that has been read since the mark.
        is.mark(5242880);
        int imageOrientation = -1;
        for (ImageHeaderParser parser : parsers) {
            try {
                imageOrientation = parser.c(is, byteArrayPool);
            } finally {
                // Reset runs in finally, so the next parser also starts at the mark even when this
                // one throws. The exception itself still leaves the method.
                is.reset();
            }
            // Stops at the first result other than -1; with no parsers, or when every parser gives
            // -1, the result stays -1.
            if (imageOrientation != -1) {
                break;
            }
        }
        return imageOrientation;
    }

    /**
     * Same pattern as a: returns the first ImageType other than UNKNOWN, or UNKNOWN for a null
     * stream or when no parser finds a type.
     */
    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> parsers,
            InputStream is, BytePool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        is.mark(5242880);
        for (ImageHeaderParser parser : parsers) {
            ImageHeaderParser.ImageType type = null;
            try {
                type = parser.b(is);
            } finally {
                is.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Buffer version: no marking is needed, because the buffer is rewound after each parser, even
     * on an exception, before the next one reads.
     */
    public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> parsers,
            ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        for (ImageHeaderParser parser : parsers) {
            ImageHeaderParser.ImageType type = null;
            try {
                type = parser.a(byteBuffer);
            } finally {
                BufferUtils.rewind(byteBuffer);
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
