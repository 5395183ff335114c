/*
 * Gson-mapped response giving a grant request's id, whether it was approved and the approved group
 * types. Fields are final and set once, and the constructor throws if the group list is null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.cyrabex.samoz.samozan.data.server.response.GrantGroupTypeResponse;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GrantApprovalResponse {

    @SerializedName("requestId")
    private final long requestId;

    @SerializedName("approvedGroups")
    private final List<GrantGroupTypeResponse> approvedGroups;

    @SerializedName("approved")
    private final boolean approved;

    /**
     * Argument order differs from field order.
     */
    public GrantApprovalResponse(boolean approved, List approvedGroups, long requestId) {
        Intrinsics.checkNotNullParameter(approvedGroups, "approvedGroups");
        this.requestId = requestId;
        this.approvedGroups = approvedGroups;
        this.approved = approved;
    }
}
