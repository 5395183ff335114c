/*
 * Gson-mapped response that carries three unacknowledged counts under the JSON keys named in the
 * annotations, with value equality over all three. The no-argument constructor sets every count to
 * zero, which is also the state of the shared EMPTY instance. When Gson deserializes, it
 * overwrites the fields by reflection, and keys missing from the JSON keep zero.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class GetUnacknowledgedCountResponse {
    public static final GetUnacknowledgedCountResponse EMPTY = new GetUnacknowledgedCountResponse();
    @SerializedName("unacknowledgedCount")
    private final int unacknowledgedCount;
    @SerializedName("unacknowledgedAppealsCount")
    private final int unacknowledgedAppealsCount;
    @SerializedName("unacknowledgedHelpdeskCount")
    private final int unacknowledgedHelpdeskCount;

    public GetUnacknowledgedCountResponse() {
        this.unacknowledgedCount = 0;
        this.unacknowledgedAppealsCount = 0;
        this.unacknowledgedHelpdeskCount = 0;
    }

    public final int getUnacknowledgedAppealsCount() {
        return this.unacknowledgedAppealsCount;
    }

    public final int getUnacknowledgedCount() {
        return this.unacknowledgedCount;
    }

    public final int getUnacknowledgedHelpdeskCount() {
        return this.unacknowledgedHelpdeskCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetUnacknowledgedCountResponse)) {
            return false;
        }
        GetUnacknowledgedCountResponse getUnacknowledgedCountResponse = (GetUnacknowledgedCountResponse) obj;
        // Two responses are equal only when each of the three counts matches.
        if (this.unacknowledgedCount != getUnacknowledgedCountResponse.unacknowledgedCount || this.unacknowledgedAppealsCount != getUnacknowledgedCountResponse.unacknowledgedAppealsCount || this.unacknowledgedHelpdeskCount != getUnacknowledgedCountResponse.unacknowledgedHelpdeskCount) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the counts in field order with multiplier 31, so counts 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        return (((this.unacknowledgedCount * 31) + this.unacknowledgedAppealsCount) * 31) + this.unacknowledgedHelpdeskCount;
    }

    public final String toString() {
        return "GetUnacknowledgedCountResponse(unacknowledgedCount=" + this.unacknowledgedCount + ", unacknowledgedAppealsCount=" + this.unacknowledgedAppealsCount + ", unacknowledgedHelpdeskCount=" + this.unacknowledgedHelpdeskCount + ")";
    }
}
