/*
 * A singleton that supplies protobuf-lite MessageInfo for generated message classes. isRegistered
 * accepts any GeneratedMessageLite subtype, and getInstance asks that class's default instance to
 * build its MessageInfo.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class MessageInfoFactory implements Registry2 {

    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final boolean isRegistered(Class<?> clazz) {
        return GeneratedMessageLite.class.isAssignableFrom(clazz);
    }

    @Override
    public final MessageInfo getInstance(Class<?> clazz) {
        // The same subtype test as isRegistered; any other class fails with
        // IllegalArgumentException.
        if (!GeneratedMessageLite.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException("Unsupported message type: " + clazz.getName());
        }
        try {
            GeneratedMessageLite defaultInstance = GeneratedMessageLite.getDefaultInstance(clazz.asSubclass(GeneratedMessageLite.class));
            return (MessageInfo) defaultInstance.dynamicMethod(GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for " + clazz.getName(), e);
        }
    }
}
