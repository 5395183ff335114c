/*
 * Wraps a stream and splices in 30 extra bytes after its first 2: the 29 bytes of EXIF_HEADER,
 * then the orientation byte, after which the wrapped stream continues from its third byte.
 * bytesRead counts the bytes handed to the caller and alone decides which source serves the next
 * read, so both read methods and skip must keep it in step.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Inserts an EXIF APP1 segment carrying the given orientation right after the first two bytes of the stream.
public final class ExifInputStream extends FilterInputStream {
    public static final byte[] EXIF_HEADER;
    /**
     * Stream position of the orientation byte: 2 source bytes plus 29 header bytes put it at index
     * 31, while positions 2 to 30 map to EXIF_HEADER[pos - 2].
     */
    public static final int HEADER_SIZE;
    public int bytesRead;
    public final byte orientation;

    static {
        EXIF_HEADER = new byte[]{-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
        HEADER_SIZE = 31;
    }

    public ExifInputStream(InputStream in, int orientation) {
        super(in);
        // Accepts -1 through 8; any other value is rejected before the stream is used.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException(MultiCallbackAdapter.appendInt(orientation, "Cannot add invalid orientation: "));
        }
        this.orientation = (byte) orientation;
    }

    /**
     * Marking is refused because bytesRead cannot be wound back, and a reset would put the splice
     * out of step with the data.
     */
    @Override
    public final void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read() throws IOException {
        int value;
        if (bytesRead < 2 || bytesRead > HEADER_SIZE) {
            value = super.read();
        } else if (bytesRead == HEADER_SIZE) {
            value = orientation;
        } else {
            // Masks the byte to 0..255 so that a header byte such as -1 is not taken for end of
            // stream.
            value = EXIF_HEADER[bytesRead - 2] & 0xff;
        }

        // End of stream leaves the counter unchanged.
        if (value != -1) {
            bytesRead++;
        }

        return value;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        // Skips on the wrapped stream and advances bytesRead by the number of bytes actually
        // skipped.
        long bytesSkipped = super.skip(byteCount);
        if (bytesSkipped > 0) {
            bytesRead = (int) (bytesRead + bytesSkipped);
        }
        return bytesSkipped;
    }

    @Override
    public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int bytesRead;
        if (this.bytesRead > HEADER_SIZE) {
            bytesRead = super.read(buffer, byteOffset, byteCount);
        } else if (this.bytesRead == HEADER_SIZE) {
            // Returns only the orientation byte, whatever byteCount is.
            buffer[byteOffset] = orientation;
            bytesRead = 1;
        } else if (this.bytesRead < 2) {
            // Asks the source for just the bytes left before position 2, so a bulk read stops at
            // the splice point; at position 0 it requests 2.
            bytesRead = super.read(buffer, byteOffset, 2 - this.bytesRead);
        } else {
            // Serves as much of the rest of the header as fits. From position 2 with byteCount 100
            // this copies all 29 bytes, and the next call returns the orientation byte alone.
            bytesRead = Math.min(HEADER_SIZE - this.bytesRead, byteCount);
            int exifHeaderOffset = this.bytesRead - 2;
            System.arraycopy(EXIF_HEADER, exifHeaderOffset, buffer, byteOffset, bytesRead);
        }

        if (bytesRead > 0) {
            this.bytesRead += bytesRead;
        }

        return bytesRead;
    }
}
