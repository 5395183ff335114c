/*
 * Gson-mapped wrapper around the grants list from a JSON response, with equality based on that
 * list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GrantsPartnerResponse {
    /**
     * Gson fills this from the JSON key "grants" through reflection, so the field name can change
     * but the annotation value must match the payload.
     */
    @SerializedName("grants")
    private List<GrantItemResponse> grants;

    public final List<GrantItemResponse> getGrants() {
        return this.grants;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GrantsPartnerResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.grants, ((GrantsPartnerResponse) obj).grants)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.grants.hashCode();
    }

    public String toString() {
        // Builds the text through Formatter.formatList, with the given prefix and suffix placed
        // around the list.
        return Formatter.formatList("GrandsPartnerResponse(grants=", ")", this.grants);
    }
}
