/*
 * Bounded cache that drops the least recently used entries once the sum of entry sizes passes
 * maxSize. put adds the new value's sizeOf to size and subtracts the size of any entry it
 * replaces, then calls trimToSize. trimToSize removes entries from the head of the access-ordered
 * map until the total fits, and reports each removed entry through onItemEvicted. A get also
 * counts as an access, so it protects that entry from the next eviction. Subclasses can override
 * sizeOf and onItemEvicted.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    // access-ordered, so iteration starts at the least recently used entry
    public final LinkedHashMap<T, Entry<Y>> cache = new LinkedHashMap<>(100, 0.75f, true);
    public final long maxSize;
    public long size;

    public LruCache(long size) {
        this.maxSize = size;
    }

    public final void evictAll() {
        // Trimming to 0 removes every entry that has a size, and reports each one as evicted.
        trimToSize(0);
    }

    public final synchronized Y get(T t) {
        Entry<Y> entry;
        entry = this.cache.get(t);
        return entry != null ? entry.value : null;
    }

    public int sizeOf(Y y) {
        return 1;
    }

    public void onItemEvicted(T t, Y y) {
    }

    public final synchronized Y put(T t, Y y) {
        int sizeOf = sizeOf(y);
        long j = sizeOf;
        // An item whose size is at least maxSize is never stored. With maxSize 1 and the default
        // size of 1, every put is reported as evicted at once and returns null.
        if (j >= this.maxSize) {
            onItemEvicted(t, y);
            return null;
        }
        if (y != null) {
            this.size += j;
        }
        Entry<Y> put = this.cache.put(t, y != null ? new Entry<>(sizeOf, y) : null);
        if (put != null) {
            this.size -= put.size;
            // Putting a value equal to the old one for the same key is not reported as an
            // eviction; a different old value is.
            if (!put.value.equals(y)) {
                onItemEvicted(t, put.value);
            }
        }
        trimToSize(this.maxSize);
        return put != null ? put.value : null;
    }

    public final synchronized void trimToSize(long size) {
        // With maxSize 3 and size 4 after a put, one pass removes the least recently accessed
        // entry and size drops to 3.
        while (this.size > size) {
            Iterator<Map.Entry<T, Entry<Y>>> it = this.cache.entrySet().iterator();
            Map.Entry<T, Entry<Y>> next = it.next();
            Entry<Y> value = next.getValue();
            this.size -= value.size;
            T key = next.getKey();
            it.remove();
            onItemEvicted(key, value.value);
        }
    }

    public static final class Entry<Y> {
        public final Y value;
        public final int size;

        public Entry(int i, Y y) {
            this.value = y;
            this.size = i;
        }
    }
}
