/*
 * Value holder for a list of log events, with equality and hashing based only on that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequest extends LogRequestBatch {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList list) {
        this.logRequests = list;
    }

    @Override
    public final List<LogEvent> getLogRequests() {
        return this.logRequests;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any LogRequestBatch with an equal list counts as equal, not only this class.
        if (!(obj instanceof LogRequestBatch)) {
            return false;
        }
        LogRequestBatch logRequestBatch = (LogRequestBatch) obj;
        return this.logRequests.equals(logRequestBatch.getLogRequests());
    }

    @Override
    public final int hashCode() {
        // Mixes the list hash with a fixed constant so equal lists give equal hashes.
        return 1000003 ^ this.logRequests.hashCode();
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
