/*
 * A function that checks its Unit argument for null and returns the Operation given at
 * construction. Both switching_field branches run the same check, so the variant number never
 * changes the result; a null argument fails before anything is returned.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.data.Operation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OperationProvider implements Function1 {
    public final Operation $operation;
    public final int switching_field;

    public OperationProvider(Operation operation, int i) {
        this.switching_field = i;
        this.$operation = operation;
    }

    @Override
    public final Object invoke(Object object) {
        int variant = this.switching_field;
        Unit it = (Unit) object;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                break;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                break;
        }
        return this.$operation;
    }
}
