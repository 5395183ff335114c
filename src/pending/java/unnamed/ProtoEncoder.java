/*
 * Encodes an object into a byte stream. It looks up an ObjectEncoder for the object's exact
 * runtime class and runs it against an encoding context that shares the output stream, both
 * encoder maps and the fallback encoder.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class ProtoEncoder {

    public final ObjectEncoder<Object> fallbackEncoder;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;

    public ProtoEncoder(HashMap objectEncoders, HashMap valueEncoders, UnknownTypeEncoder unknownTypeEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        fallbackEncoder = unknownTypeEncoder;
    }

    public final void encode(Object value, ByteArrayOutputStream output) throws IOException {
        Object contextDefaults = com.google.firebase.encoders.proto.b.f;
        com.google.firebase.encoders.proto.b context =
                new com.google.firebase.encoders.proto.b(output, objectEncoders, valueEncoders, fallbackEncoder);
        // Lookup is by exact class, so a subclass without its own entry gets EncodingException,
        // and a null value throws NullPointerException at getClass.
        TypedEncoder encoder = (ObjectEncoder) objectEncoders.get(value.getClass());
        if (encoder == null) {
            throw new EncodingException("No encoder for " + String.valueOf(value.getClass()));
        }
        encoder.encode(value, context);
    }

    public static final class ProtoEncoderConfig implements EncoderConfigurator<ProtoEncoderConfig> {
        /**
         * Shared fallback encoder instance for unknown types.
         */
        public static final UnknownTypeEncoder DEFAULT_CONFIG = new UnknownTypeEncoder();
    }

}
