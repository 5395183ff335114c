package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * An item store: setItems and addItems each take a list, and getValue looks up by a string key.
 */
public interface ItemStore2 {
    List getAll();

    Unit addItems(ArrayList items);

    Unit setItems(ArrayList items);

    Object getValue(String key);
}
