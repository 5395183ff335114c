/*
 * Closeable event storage contract. Implementations persist, load, count, mark sent and delete
 * stored events per payload, and also track transport contexts and each payload's next request
 * time.
 */
package unnamed;

import java.io.Closeable;

public interface EventStore extends Closeable {
    StoredEventValue persist(EventPayload payload, EventInput input);

    void deleteEvents(Iterable<StoredEvent> events);

    void markEventsSent(Iterable<StoredEvent> events);

    int cleanUp();

    long countEvents(EventData eventData);

    boolean hasTransport(EventPayload payload);

    Iterable<EventData> getTransportContexts();

    Iterable loadEvents(EventPayload payload);

    void updateNextRequestTime(long time, EventPayload payload);
}
