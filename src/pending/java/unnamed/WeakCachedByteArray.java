/*
 * Lazily computes a byte array and keeps it only weakly, recomputing it after the garbage
 * collector clears the cache.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class WeakCachedByteArray extends BaseByteArray {
    /**
     * Shared initial reference with no referent, so the first getBytes call always computes the
     * array.
     */
    public static final WeakReference EMPTY_REF = new WeakReference(null);
    public WeakReference cachedBytes;

    @Override
    public final byte[] getBytes() {
        byte[] bytes;
        // Synchronizing on this keeps concurrent callers from computing twice while a value is
        // cached. The local strong reference keeps the result alive until it is returned, and a
        // null from computeBytes is simply returned and recomputed next time.
        synchronized (this) {
            bytes = (byte[]) this.cachedBytes.get();
            if (bytes == null) {
                bytes = computeBytes();
                this.cachedBytes = new WeakReference(bytes);
            }
        }
        return bytes;
    }

    public abstract byte[] computeBytes();

    public WeakCachedByteArray(byte[] bArr) {
        super(bArr);
        this.cachedBytes = EMPTY_REF;
    }
}
