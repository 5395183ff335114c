/*
 * Contract for turning a list into an ArrayList and exposing an Identifier. DEFAULT_IDENTIFIER
 * wraps a new Object created once, when the interface is initialised.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ListProcessor {
    public static final Identifier DEFAULT_IDENTIFIER = createDefaultIdentifier();

    static Identifier createDefaultIdentifier() {
        Object obj = new Object();
        return new Identifier(obj);
    }

    ArrayList convert(List list);

    Identifier getIdentifier();
}
