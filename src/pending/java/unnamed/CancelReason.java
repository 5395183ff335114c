/*
 * Immutable value pairing a cancel id with a reason text, compared, hashed and printed by both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CancelReason {

    public final String cancelId;
    public final String cancelReason;

    public CancelReason(String id, String reason) {
        // Both arguments are required non-null, so the fields can be hashed later without null
        // checks.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.cancelId = id;
        this.cancelReason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CancelReason)) {
            return false;
        }
        CancelReason other = (CancelReason) o;
        if (!Intrinsics.areEqual(this.cancelId, other.cancelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelReason, other.cancelReason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.cancelId.hashCode();
        // Computed as 31 times the id hash plus the reason hash, so two instances equal under
        // equals always hash alike.
        return this.cancelReason.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("CancelReason(id=", this.cancelId, ", reason=", this.cancelReason, ")");
    }
}
