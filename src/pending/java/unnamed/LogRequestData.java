/*
 * Holds one log upload request: wall and uptime timestamps, client info, a log source as number or
 * name, the events and a QoS tier. equals accepts any AbstractLogRequest and compares it through
 * its getters. A pair of nulls counts as a match. hashCode mixes the same seven fields with the
 * multiplier 1000003, so objects that compare equal hash alike, and toString prints every field.
 * The public no-argument constructor exists only to fail.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.QosTier;

import java.util.ArrayList;
import java.util.List;

public final class LogRequestData extends AbstractLogRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final com.google.android.datatransport.cct.internal.c clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;
    public final QosTier qosTier;

    public LogRequestData(long requestTimeMs, long requestUptimeMs, com.google.android.datatransport.cct.internal.c clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
        // The tier is not a parameter: every instance built here gets DEFAULT.
        QosTier qosTier = QosTier.DEFAULT;
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any subclass of AbstractLogRequest with the same getter values counts as equal, not only
        // LogRequestData.
        if (other instanceof AbstractLogRequest) {
            AbstractLogRequest logRequest = (AbstractLogRequest) other;
            if (this.requestTimeMs == logRequest.getRequestTimeMs() && this.requestUptimeMs == logRequest.getRequestUptimeMs()) {
                com.google.android.datatransport.cct.internal.c clientInfo = this.clientInfo;
                // Null-tolerant check: a null field matches only a null getter result, and the
                // pattern repeats for each reference field below.
                if (clientInfo == null) {
                    if (logRequest.getClientInfo() != null) {
                        return false;
                    }
                } else if (!clientInfo.equals(logRequest.getClientInfo())) {
                    return false;
                }
                Integer logSource = this.logSource;
                if (logSource == null) {
                    if (logRequest.getLogSource() != null) {
                        return false;
                    }
                } else if (!logSource.equals(logRequest.getLogSource())) {
                    return false;
                }
                String logSourceName = this.logSourceName;
                if (logSourceName == null) {
                    if (logRequest.getLogSourceName() != null) {
                        return false;
                    }
                } else if (!logSourceName.equals(logRequest.getLogSourceName())) {
                    return false;
                }
                ArrayList logEvents = this.logEvents;
                if (logEvents == null) {
                    if (logRequest.getLogEvents() != null) {
                        return false;
                    }
                } else if (!logEvents.equals(logRequest.getLogEvents())) {
                    return false;
                }
                QosTier qosTier = this.qosTier;
                if (qosTier == null) {
                    if (logRequest.getQosTier() != null) {
                        return false;
                    }
                } else if (!qosTier.equals(logRequest.getQosTier())) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final ClientInfo getClientInfo() {
        return this.clientInfo;
    }

    @Override
    public final List<LogEventData> getLogEvents() {
        // Returns the stored list itself without copying, so callers see and can change the same
        // list.
        return this.logEvents;
    }

    @Override
    public final Integer getLogSource() {
        return this.logSource;
    }

    @Override
    public final String getLogSourceName() {
        return this.logSourceName;
    }

    @Override
    public final QosTier getQosTier() {
        return this.qosTier;
    }

    @Override
    public final long getRequestTimeMs() {
        return this.requestTimeMs;
    }

    @Override
    public final long getRequestUptimeMs() {
        return this.requestUptimeMs;
    }

    @Override
    public final int hashCode() {
        long requestTimeMs = this.requestTimeMs;
        long requestUptimeMs = this.requestUptimeMs;
        // Any null field contributes 0 to the hash.
        int qosTierHash = 0;
        // Each long is folded to an int by XOR of its high and low halves. For example,
        // requestTimeMs = 1 folds to 1, and 1 ^ 1000003 = 1000002 before the first multiply. Later
        // products wrap in 32-bit arithmetic.
        int hash = (((((((((int) (requestTimeMs ^ (requestTimeMs >>> 32))) ^ 1000003) * 1000003) ^ ((int) (requestUptimeMs ^ (requestUptimeMs >>> 32)))) * 1000003) ^ (this.clientInfo == null ? 0 : this.clientInfo.hashCode())) * 1000003) ^ (this.logSource == null ? 0 : this.logSource.hashCode())) * 1000003;
        String logSourceName = this.logSourceName;
        int hashWithSourceName = (hash ^ (logSourceName == null ? 0 : logSourceName.hashCode())) * 1000003;
        ArrayList logEvents = this.logEvents;
        int hashWithEvents = (hashWithSourceName ^ (logEvents == null ? 0 : logEvents.hashCode())) * 1000003;
        QosTier qosTier = this.qosTier;
        if (qosTier != null) {
            qosTierHash = qosTier.hashCode();
        }
        // The last field is XORed in without the trailing multiply that the other fields get.
        return hashWithEvents ^ qosTierHash;
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }

    /**
     * throw null raises a NullPointerException whenever this constructor runs.
     */
    public LogRequestData() {
        // Not meant to be called; always fails.
        throw null;
    }
}
