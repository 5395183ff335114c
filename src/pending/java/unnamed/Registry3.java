/*
 * Static raw HashMap shared across the process, plus a Resolver mapping a Key to a String.
 */
package unnamed;

import java.util.HashMap;

public final class Registry3 {

    public static final HashMap entries = new HashMap();

    public interface Resolver {

        String resolve(Key key);
    }
}
