/*
 * Output stream that discards every byte written to it and only adds the number of bytes to the
 * public running total in byteCount.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {

    public long byteCount;

    @Override
    public final void write(int b) {
        ++this.byteCount;
    }

    @Override
    public final void write(byte[] b) {
        this.byteCount += b.length;
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        // Rejects ranges outside the array; the last check catches int overflow of off + len.
        if (off >= 0 && off <= b.length && len >= 0 && off + len <= b.length && off + len >= 0) {
            this.byteCount += (long) len;
        } else {
            throw new IndexOutOfBoundsException();
        }
    }
}
