/*
 * Models a server response that holds a list of acquirer details, which Gson fills from the JSON
 * field named acquirers, and compares instances by that list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.cyrabex.samoz.samozan.data.server.response.AcquirerInfoResponse;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AcquirersResponse {

    @SerializedName("acquirers")
    private List<AcquirerInfoResponse> acquirers;

    /**
     * May return null when the JSON lacked the field, because Gson leaves absent fields unset.
     */
    public final List<AcquirerInfoResponse> getAcquirers() {
        return this.acquirers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcquirersResponse)) {
            return false;
        }
        AcquirersResponse acquirersResponse = (AcquirersResponse) obj;
        // areEqual treats two null lists as equal, which matches hashCode returning 0 for null.
        return Intrinsics.areEqual(this.acquirers, acquirersResponse.acquirers);
    }

    @Override
    public final int hashCode() {
        return this.acquirers == null ? 0 : this.acquirers.hashCode();
    }

    @Override
    public final String toString() {
        return ObjectToString.build("AcquirersResponse(acquirersList=", ")", this.acquirers);
    }
}
