/*
 * Encoder that writes a StorageMetrics object's storageMetrics value under a single field
 * descriptor named storageMetrics. The descriptor carries Protobuf annotation properties, built
 * once at class load and stored as an unmodifiable map.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsEncoder implements ObjectEncoder {

    public static final StorageMetricsEncoder instance = new StorageMetricsEncoder();

    public static final FieldDescriptor storageMetricsDescriptor;

    static {
        HashMap properties = Formatter.propertyMap(Protobuf.class, new com.google.firebase.encoders.proto.a(1));
        storageMetricsDescriptor = new FieldDescriptor("storageMetrics", ViewInsetsHelper.toUnmodifiableMap(properties));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // The cast fails unless obj is StorageMetrics, and context must be an
        // ObjectEncoderContext.
        StorageMetrics metrics = (StorageMetrics) obj;
        ((ObjectEncoderContext) context).add(storageMetricsDescriptor, metrics.storageMetrics);
    }
}
