/*
 * Cache contract keyed by Key2: it returns a key's file or stores content under that key, and its
 * Builder yields a DiskStore.
 */
package unnamed;

import java.io.File;

public interface CacheStore {
    File getCacheFile(Key2 key);

    void store(Key2 key, DrawableBitmapTransformer drawableBitmapTransformer);

    public interface Builder {
        DiskStore build();
    }
}
