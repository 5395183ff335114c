/*
 * Supplies a new, empty ArrayList each time create is called.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListFactory implements Factories.ObjectFactory {
    @Override
    public final Object create() {
        return new ArrayList<>();
    }
}
