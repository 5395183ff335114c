/*
 * Value object holding a backend name, a raw payload and a Priority, with equality and hashing
 * that compare the payload bytes by content rather than by array identity.
 */
package unnamed;

import com.google.android.datatransport.Priority;

import java.util.Arrays;

public final class EventPayload extends EventData {
    public final String backendName;
    public final byte[] payload;
    public final Priority priority;

    public EventPayload(String backendName, byte[] payload, Priority priority) {
        this.backendName = backendName;
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public final String getBackendName() {
        return this.backendName;
    }

    @Override
    public final byte[] getPayload() {
        return this.payload;
    }

    @Override
    public final Priority getPriority() {
        return this.priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal to any EventData with the same backend name, byte-identical payload and equal
        // priority, not only to other EventPayload instances.
        if (obj instanceof EventData) {
            EventData other = (EventData) obj;
            if (this.backendName.equals(other.getBackendName())) {
                // Reads the field directly when the other object is an EventPayload, and otherwise
                // asks it through getPayload.
                if (Arrays.equals(this.payload, other instanceof EventPayload ? ((EventPayload) other).payload : other.getPayload()) && this.priority.equals(other.getPriority())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes together with the multiplier 1000003; the payload is hashed by
        // content, so two instances that equals accepts produce the same hash.
        return ((((this.backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.payload)) * 1000003) ^ this.priority.hashCode();
    }
}
