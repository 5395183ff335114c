/*
 * Status callback that removes its pending result from the owning registry's collection as soon as
 * any status arrives, whether success or failure.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements PendingResultBase.StatusCallback {
    public final PendingResultRegistry owner;
    public final BasePendingResult pendingResult;

    public PendingResultRemover(PendingResultRegistry pendingResultRegistry, SignInApiCall basePendingResult) {
        this.owner = pendingResultRegistry;
        this.pendingResult = basePendingResult;
    }

    @Override
    public final void onResult(Status status) {
        this.owner.pendingResults.remove(this.pendingResult);
    }
}
