/*
 * Turns a source event into an encoded record and schedules it for delivery. send wraps the event
 * in a SendRequest, checks the backend name, priority and transport name, and builds a backend
 * descriptor from the name, extras and priority. It stamps the record with the event and uptime
 * clocks, encodes the event payload to bytes, and passes descriptor, record and a fresh
 * TransportFunction to the environment's scheduler.
 */
package unnamed;

import com.google.android.datatransport.Priority;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class TransportEventSender<T> {
    public final EventPayload backend;
    public final TransportFunction clock;
    public final Owner encoder;
    public final TransportEnvironment transformer;

    public TransportEventSender(EventPayload eventPayload, Owner owner, TransportFunction function, TransportEnvironment environment) {
        this.backend = eventPayload;
        this.encoder = owner;
        this.clock = function;
        this.transformer = environment;
    }

    public final void send(TransportEvent sourceEvent) {
        // Created anew for each send and handed to the scheduler as the third argument.
        TransportFunction eventTask = new TransportFunction(26);
        EventPayload eventPayload = this.backend;
        TransportFunction function = this.clock;
        Owner owner = this.encoder;
        SendRequest sendRequest = new SendRequest(eventPayload, sourceEvent, function, owner);
        TransportEnvironment environment = this.transformer;
        EventScheduler sender = environment.scheduler;
        TransportEvent event = sendRequest.event;
        Priority priority = event.priority;
        EventPayload backendHolder = sendRequest.backend;
        String backendName = backendHolder.getBackendName();
        // The checks run in order (backend name, then priority, then transport name), and each one
        // throws NullPointerException naming the missing field.
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        } else if (priority == null) {
            throw new NullPointerException("Null priority");
        } else {
            byte[] extras = backendHolder.getExtras();
            EventPayload builtBackend = new EventPayload(backendName, extras, priority);
            EventRecord.Builder builder = new EventRecord.Builder();
            builder.metadata = new HashMap<>();
            // Both times are read from the environment's clocks when send runs, not when the
            // source event was created.
            builder.eventMillis = environment.eventClock.getTime();
            builder.uptimeMillis = environment.uptimeClock.getTime();
            String transportName = sendRequest.transportName;
            if (transportName == null) {
                throw new NullPointerException("Null transportName");
            } else {
                builder.transportName = transportName;
                EventMessage message = event.payload;
                MessageEncoder messageEncoder = MessageEncoders.ENCODER;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    messageEncoder.encode(message, stream);
                } catch (IOException e) {
                    // writing to an in-memory stream; the error is ignored
                }
                byte[] payload = stream.toByteArray();
                Owner payloadEncoder1 = sendRequest.encoding;
                // The encoded bytes are paired with the request's encoding.
                builder.encodedPayload = new EncodedPayload(payloadEncoder1, payload);
                // No code is set on the record.
                builder.code = null;
                sender.schedule(builtBackend, builder.build(), eventTask);
            }
        }
    }
}
