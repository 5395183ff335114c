/*
 * Gives each instance the process-wide ReentrantLock for its file name, creating it on first
 * request, and optionally a FileStore for that name. Instances built with the same name, in any
 * order, hold the same lock object.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;

public final class LockedFile {
   public static final LockMonitor LOCK_MONITOR = new LockMonitor();
   // One lock per file name, shared by every instance in the process.
   public static final LinkedHashMap locks = new LinkedHashMap<>();
   public final ReentrantLock lock;
   public final FileStore fileStore;

   public LockedFile(String filename, boolean withFileStore) {
      Intrinsics.checkNotNullParameter(filename, "filename");
      ReentrantLock fileLock;
      // Lookup and insert run under LOCK_MONITOR, so concurrent constructors for a new name cannot
      // create two different locks.
      synchronized (LOCK_MONITOR) {
         LinkedHashMap locks = LockedFile.locks;
         Object existing = locks.get(filename);
         if (existing == null) {
            existing = new ReentrantLock();
            locks.put(filename, existing);
         }

         fileLock = (ReentrantLock) existing;
      }

      this.lock = fileLock;
      // fileStore is null when withFileStore is false.
      this.fileStore = withFileStore ? new FileStore(filename) : null;
   }

   public static final class LockMonitor {
   }
}
