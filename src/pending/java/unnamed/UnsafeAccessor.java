/*
 * Declares per-message field access at a given offset: reading a field, writing a value, and
 * making the field immutable.
 */
package unnamed;

public interface UnsafeAccessor {
    androidx.datastore.preferences.protobuf.p.c getField(long offset, Object message);

    void putField(long offset, Object message, Object value);

    void makeImmutable(long offset, Object message);
}
