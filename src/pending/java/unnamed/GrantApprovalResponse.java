package unnamed;

import com.cyrabex.samoz.samozan.data.server.response.GrantGroupTypeResponse;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GrantApprovalResponse {

    @JsonKey("requestId")
    private final long requestId;

    @JsonKey("approvedGroups")
    private final List<GrantGroupTypeResponse> approvedGroups;

    @JsonKey("approved")
    private final boolean approved;

    /**
     * Argument order differs from field order. approvedGroups must be non-null, but an empty list
     * is accepted.
     */
    public GrantApprovalResponse(boolean approved, List approvedGroups, long requestId) {
        Intrinsics.checkNotNullParameter(approvedGroups, "approvedGroups");
        this.requestId = requestId;
        this.approvedGroups = approvedGroups;
        this.approved = approved;
    }
}
