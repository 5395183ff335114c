/*
 * Carries a notification source's id and type, filled in by Gson from the JSON keys sourceId and
 * sourceType, and gives the pair value semantics. equals and hashCode both use exactly these two
 * fields. So two responses with the same id and type compare equal and hash alike, as hash-based
 * collections need.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.cyrabex.samoz.samozan.server.model.NotificationSourceType;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSourceResponse {

    @SerializedName("sourceId")
    private String sourceId;

    @SerializedName("sourceType")
    private NotificationSourceType sourceType;

    public final String getSourceId() {
        return sourceId;
    }

    public final NotificationSourceType getSourceType() {
        return sourceType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NotificationSourceResponse)) {
            return false;
        } else {
            NotificationSourceResponse response = (NotificationSourceResponse) other;
            if (!Intrinsics.areEqual(this.sourceId, response.sourceId)) {
                return false;
            } else {
                return this.sourceType == response.sourceType;
            }
        }
    }

    @Override
    public final int hashCode() {
        String id = this.sourceId;
        // A null id contributes 0 here; an id of "a" (hash 97) gives 97 * 31 = 3007, and the
        // type's hash is then added to that.
        int result = 0;
        if (id != null) {
            result = id.hashCode();
        }

        result *= 31;
        return this.sourceType.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "NotificationSourceResponse(sourceId=" + this.sourceId + ", sourceType=" + this.sourceType + ")";
    }

}
