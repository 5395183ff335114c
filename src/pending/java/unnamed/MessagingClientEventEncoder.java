/*
 * Encodes a holder's messagingClientEvent as a single protobuf field through the Firebase encoders
 * API, using one shared descriptor.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements ObjectEncoder {
    public static final FieldDescriptor CLIENT_EVENT_DESCRIPTOR;
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();

    static {
        // The descriptor carries a Protobuf annotation built with argument 1, stored in an
        // unmodifiable map so the shared descriptor cannot be changed.
        HashMap map = CommonUtils.hashMapOf(Protobuf.class, new com.google.firebase.encoders.proto.a(1));
        CLIENT_EVENT_DESCRIPTOR = new FieldDescriptor("messagingClientEvent", MapUtils.toUnmodifiableMap(map));
    }

    @Override // unnamed.ObjectEncoder
    public void encode(Object value, Object encoderContext) throws IOException {
        ((ObjectEncoderContext) encoderContext).add(CLIENT_EVENT_DESCRIPTOR, ((ClientEventHolder) value).messagingClientEvent);
    }
}
