/*
 * A raw List that also exposes a first item, an element list and a call that invalidates
 * everything.
 */
package unnamed;

import java.util.List;

public interface ReadableList extends List {
    Object getFirstItem();

    List<?> getElements();

    void invalidateAll();
}
