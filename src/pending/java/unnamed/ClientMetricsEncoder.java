/*
 * Encodes a ClientMetricsHolder by writing its client metrics under the single field
 * clientMetrics, through one shared stateless instance.
 */
package unnamed;

import java.io.IOException;

public final class ClientMetricsEncoder implements ObjectEncoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final FieldDescriptor CLIENT_METRICS_KEY = FieldDescriptor.of("clientMetrics");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts throw ClassCastException if either argument has another type.
        ClientMetricsHolder payload = (ClientMetricsHolder) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(CLIENT_METRICS_KEY, payload.getClientMetrics());
    }
}
