/*
 * An encoder that casts the value to Boolean and writes it through the ValueWriter given as the
 * second argument.
 */
package unnamed;

import java.io.IOException;

public final class BooleanAdapter implements ObjectEncoder2 {
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Boolean value = (Boolean) obj;
        ((ValueWriter) obj2).writeBoolean(value);
    }
}
