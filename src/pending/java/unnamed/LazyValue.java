/*
 * Holds a ProtoMessage that is set once. The first getOrInit call stores its argument and sets
 * bytes to ByteString.EMPTY, and later calls return that stored message whatever they pass.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

public class LazyValue {
    public volatile ProtoMessage value;
    public volatile ByteString bytes;

    public final ProtoMessage getOrInit(ProtoMessage value) {
        // Checked without the lock and again inside it, with both fields volatile, so concurrent
        // first calls store a single message and readers see it.
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        this.value = value;
                        bytes = ByteString.EMPTY;
                    } catch (InvalidProtocolBufferException e) {
                        this.value = value;
                        bytes = ByteString.EMPTY;
                    }
                }
            }
        }
        return this.value;
    }
}
