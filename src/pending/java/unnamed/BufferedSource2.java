/*
 * Buffered read interface over a Source2 that is also a ReadableByteChannel. It exposes its
 * Buffer2 and offers typed, line, string and peek reads.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;

public interface BufferedSource2 extends Source2, ReadableByteChannel {
    Buffer2 buffer();

    boolean exhausted();

    long readAll(Buffer2 sink);

    String readUtf8Bytes(long byteCount) throws EOFException;

    String readUtf8Line() throws EOFException;

    /**
     * peek returns the concrete BufferedSourceImpl type rather than an interface.
     */
    BufferedSourceImpl peek();

    ByteString readByteString(long byteCount) throws EOFException;

    byte[] readByteArray();

    void skip(long byteCount) throws EOFException;

    /**
     * These two form a pair: require is declared to throw EOFException, while request returns a
     * boolean instead.
     */
    void require(long byteCount) throws EOFException;

    boolean request(long byteCount);

    byte readByte() throws EOFException;

    short readShort() throws EOFException;

    int readInt() throws EOFException;

    long readLong() throws EOFException;

    int select(SelectOptions options);

    InputStream inputStream();

    String readString(Charset charset);
}
