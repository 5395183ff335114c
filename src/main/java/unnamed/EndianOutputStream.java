/*
 * Output stream filter that writes ints and shorts byte by byte in a selectable byte order,
 * big-endian unless byteOrder is reassigned, and passes byte arrays straight to the wrapped
 * stream.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class EndianOutputStream extends FilterOutputStream {

    public final OutputStream output;
    /**
     * Public and mutable, so the order can be switched between writes; each writeInt or writeShort
     * call reads it once at its start.
     */
    public ByteOrder byteOrder;

    public EndianOutputStream(OutputStream outputStream) {
        super(outputStream);
        ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
        this.output = outputStream;
        this.byteOrder = byteOrder;
    }

    public final void writeInt(int i) throws IOException {
        ByteOrder byteOrder = this.byteOrder;
        OutputStream outputStream = this.output;
        // Little-endian sends the low byte first: 0x01020304 is written as 04 03 02 01, while
        // big-endian writes 01 02 03 04.
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            outputStream.write((i >>> 0) & 255);
            outputStream.write((i >>> 8) & 255);
            outputStream.write((i >>> 16) & 255);
            outputStream.write((i >>> 24) & 255);
            return;
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            outputStream.write((i >>> 24) & 255);
            outputStream.write((i >>> 16) & 255);
            outputStream.write((i >>> 8) & 255);
            outputStream.write((i >>> 0) & 255);
        }
    }

    public final void writeShort(short s) throws IOException {
        ByteOrder byteOrder = this.byteOrder;
        OutputStream outputStream = this.output;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // The short is widened to int with its sign before shifting, and the 255 mask keeps
            // one byte: (short) -2 is written as FE then FF in little-endian order.
            outputStream.write((s >>> 0) & 255);
            outputStream.write((s >>> 8) & 255);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            outputStream.write((s >>> 8) & 255);
            outputStream.write((s >>> 0) & 255);
        }
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        // Hands whole arrays to the wrapped stream directly instead of going through
        // FilterOutputStream's one-byte-at-a-time loop.
        this.output.write(bArr);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        this.output.write(bArr, i, i2);
    }
}
