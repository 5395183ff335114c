/*
 * Encodes a MessagingClientEventExtension as one field, messagingClientEventExtension, that holds
 * its inner event. A single shared descriptor and instance are reused, and any other value type
 * fails the cast.
 */
package unnamed;

import java.io.IOException;

public final class MessagingClientEventEncoder2 implements ObjectEncoder {
    public static final MessagingClientEventEncoder2 INSTANCE = new MessagingClientEventEncoder2();
    public static final FieldDescriptor descriptor = FieldDescriptor.of("messagingClientEventExtension");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        MessagingClientEventExtension extension = (MessagingClientEventExtension) value;
        ((ObjectEncoderContext) context).add(descriptor, extension.getMessagingClientEvent());
    }
}
