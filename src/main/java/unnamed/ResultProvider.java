/*
 * Function that takes a Unit, checks it is not null, and returns the access-key model it was built
 * with, whatever the index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultProvider implements Function1 {
    public final int switching_field;
    public final AccessKeyModel model;

    public ResultProvider(AccessKeyModel accessKeyModel, int i) {
        this.switching_field = i;
        this.model = accessKeyModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int switchingField = this.switching_field;
        Unit unit = (Unit) obj;
        // Both branches run the same check, so switching_field does not change the outcome, and a
        // null argument throws before the model is returned.
        switch (switchingField) {
            case 0:
                Intrinsics.checkNotNullParameter(unit, "it");
                break;
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                break;
        }
        return this.model;
    }
}
