/*
 * Holds named Disposable handles in insertion order and disposes every one of them in a single
 * call, then empties the map.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DisposableRegistry {
    public final LinkedHashMap<String, Disposable> entries = new LinkedHashMap<>();

    public final void disposeAll() {
        Map<String, Disposable> latestEntries = this.entries;
        Iterator<Disposable> iter = latestEntries.values().iterator();
        while (iter.hasNext()) {
            Disposable d = iter.next();
            d.dispose();
        }
        // Cleared so a later call does not dispose these handles twice.
        latestEntries.clear();
    }
}
