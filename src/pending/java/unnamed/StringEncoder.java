/*
 * Encodes a value by casting it to String and adding it to the value writer, so any other type
 * fails with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class StringEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object valueWriter) throws IOException {
        String value = (String) obj;
        ((ValueWriter) valueWriter).add(value);
    }
}
