/*
 * Contract for checking and decoding a source at a given size with options; either step may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface SourceDecoder<T, Z> {
    boolean canDecode(T source, DecodeOptions options) throws IOException;

    DecodedResource<Z> decode(T source, int width, int height, DecodeOptions options) throws IOException;
}
