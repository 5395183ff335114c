package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.RedesignedBottomNavigationScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.model.BottomTab;

/**
 * Adapts a UnaryFunction to Callback4. It rejects null input and casts the result to the type
 * chosen by switching; a result of another type throws ClassCastException.
 */
public final class FunctionAdapter3 implements io.reactivex.functions.Function {
    public final UnaryFunction function;
    public final int switching;

    public FunctionAdapter3(int i, UnaryFunction function) {
        this.switching = i;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.switching;
        UnaryFunction function = this.function;
        switch (i) {
            case 0:
                Checks.checkNotNullParameter(obj, "p0");
                return (NavCommand.NewSellSubmitted) function.invoke(obj);
            case 1:
                // Reading the companion does not change the result.
                RedesignedBottomNavigationScreen.Companion companion = RedesignedBottomNavigationScreen.Companion;
                Checks.checkNotNullParameter(obj, "p0");
                return (BottomTab) function.invoke(obj);
            case 2:
                Checks.checkNotNullParameter(obj, "p0");
                return (NavCommand.OpenLink) function.invoke(obj);
            case 3:
                Checks.checkNotNullParameter(obj, "p0");
                return (UnitValue) function.invoke(obj);
            case 4:
                Checks.checkNotNullParameter(obj, "p0");
                return (UnitValue) function.invoke(obj);
            case 5:
                Checks.checkNotNullParameter(obj, "p0");
                return (NavCommand.FileOpened) function.invoke(obj);
            default:
                // Any switching value outside 0 to 5 expects a StreamSource.
                Checks.checkNotNullParameter(obj, "p0");
                return (StreamSource) function.invoke(obj);
        }
    }
}
