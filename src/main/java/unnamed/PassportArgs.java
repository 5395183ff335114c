/*
 * Immutable holder of the check info and the name of the previous activity, passed around as an
 * AmountRangeSpec.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.data.NewCheckInfo;
import kotlin.jvm.internal.Intrinsics;

public final class PassportArgs implements AmountRangeSpec {
    public final NewCheckInfo checkInfo;
    public final String previousActivityName;

    public PassportArgs(NewCheckInfo checkInfo, String previousActivityName) {
        // Only previousActivityName is null-checked; checkInfo may be null.
        Intrinsics.checkNotNullParameter(previousActivityName, "previousActivityName");
        this.checkInfo = checkInfo;
        this.previousActivityName = previousActivityName;
    }

    public final NewCheckInfo getCheckInfo() {
        return this.checkInfo;
    }

    public final String getPreviousActivityName() {
        return this.previousActivityName;
    }
}
