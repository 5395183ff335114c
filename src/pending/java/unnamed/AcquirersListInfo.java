/*
 * Value holder for a list of acquirer responses with two counts, all and bound acquirers, compared
 * by value in equals and hashCode.
 */
package unnamed;

import com.cyrabex.samoz.samozan.data.server.response.AcquirerInfoResponse;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class AcquirersListInfo {
    public final int allAcquirersCount;
    public final List<AcquirerInfoResponse> acquirers;
    public final int bindedAcquirersCount;

    /**
     * The list is kept by reference, so later changes to it show through this object.
     */
    public AcquirersListInfo(List<AcquirerInfoResponse> acquirersList, int allAcquirersCount, int bindedAcquirersCount) {
        Intrinsics.checkNotNullParameter(acquirersList, "acquirersList");
        this.acquirers = acquirersList;
        this.allAcquirersCount = allAcquirersCount;
        this.bindedAcquirersCount = bindedAcquirersCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcquirersListInfo)) {
            return false;
        }
        AcquirersListInfo acquirersListInfo = (AcquirersListInfo) obj;
        // Equality needs equal list contents and both counts equal; the list is compared first.
        if (!Intrinsics.areEqual(this.acquirers, acquirersListInfo.acquirers)) {
            return false;
        }
        if (this.allAcquirersCount != acquirersListInfo.allAcquirersCount) {
            return false;
        }
        if (this.bindedAcquirersCount == acquirersListInfo.bindedAcquirersCount) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier mix: with a list hash of 10, total 5 and bound 2, the result is
        // (10*31+5)*31+2 = 9767.
        return (((this.acquirers.hashCode() * 31) + this.allAcquirersCount) * 31) + this.bindedAcquirersCount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AcquirersListInfo(acquirersList=");
        sb.append(this.acquirers);
        sb.append(", allAcquirersCount=");
        sb.append(this.allAcquirersCount);
        sb.append(", bindedAcquirersCount=");
        return SwitchedDelegate.appendIntAndString(sb, this.bindedAcquirersCount, ")");
    }

    /**
     * Default instance: empty list and zero for both counts.
     */
    public AcquirersListInfo() {
        this(EmptyList.INSTANCE, 0, 0);
    }
}
