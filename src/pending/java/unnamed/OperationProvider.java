package unnamed;

import com.cyrabex.samoz.samozan.new_arch.data.Operation;

/**
 * Always returns the captured operation. Both variants only null-check the Unit argument.
 */
public final class OperationProvider implements UnaryFunction {
    public final Operation $operation;
    public final int switching_field;

    public OperationProvider(Operation operation, int i) {
        this.switching_field = i;
        this.$operation = operation;
    }

    @Override
    public final Object invoke(Object object) {
        int variant = this.switching_field;
        UnitValue it = (UnitValue) object;
        switch (variant) {
            case 0:
                NullChecks.checkParameter(it, "it");
                break;
            default:
                NullChecks.checkParameter(it, "it");
                break;
        }
        return this.$operation;
    }
}
