/*
 * Protobuf operations for one message type T: create, merge from another message or a reader,
 * serialize, size, compare, hash, check initialization and make immutable.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public interface ProtoSchema<T> {
    void writeTo(T message, androidx.datastore.preferences.protobuf.H writer);

    boolean equals(GeneratedMessageLite message, GeneratedMessageLite other);

    void makeImmutable(T message);

    int getSerializedSize(GeneratedMessageLite message);

    boolean isInitialized(T message);

    T newInstance();

    /**
     * The extension registry lets the reader resolve extension fields while merging.
     */
    void mergeFromReader(Object message, androidx.datastore.preferences.protobuf.g reader, androidx.datastore.preferences.protobuf.j extensionRegistry);

    void mergeFrom(T message, T other);

    int hashCode(androidx.datastore.preferences.protobuf.a message);
}
