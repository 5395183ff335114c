/*
 * A MapHolder backed by an Android ArrayMap; create hands a new empty ArrayMap to MapHolder's
 * constructor.
 */
package unnamed;

import android.util.ArrayMap;

public final class ArrayBackedMap extends MapHolder {

    public static ArrayBackedMap create() {
        return new ArrayBackedMap(new ArrayMap<>());
    }

    public ArrayBackedMap(ArrayMap map) {
        super(map);
    }

}
