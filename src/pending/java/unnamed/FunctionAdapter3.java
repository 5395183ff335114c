/*
 * Lets a Kotlin Function1 serve as an RxJava Function, such as the mapper of a map operator.
 * switching values 0 to 5 expect NavCommand.NewSellSubmitted, BottomTab, NavCommand.OpenLink,
 * Unit, Unit and NavCommand.FileOpened, and any other value expects StreamSource. The number
 * passed to the constructor must therefore match what the wrapped function returns. The null check
 * runs before the wrapped function, so a null item fails in Intrinsics rather than inside the
 * function.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.RedesignedBottomNavigationScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.model.BottomTab;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to Callback4. It rejects null input and casts the result to the type
 * chosen by switching; a result of another type throws ClassCastException.
 */
public final class FunctionAdapter3 implements io.reactivex.functions.Function {
    public final Function1 function;
    public final int switching;

    public FunctionAdapter3(int i, Function1 function) {
        this.switching = i;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.switching;
        Function1 function = this.function;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (NavCommand.NewSellSubmitted) function.invoke(obj);
            case 1:
                RedesignedBottomNavigationScreen.Companion companion = RedesignedBottomNavigationScreen.Companion;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (BottomTab) function.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (NavCommand.OpenLink) function.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Unit) function.invoke(obj);
            case 4:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Unit) function.invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (NavCommand.FileOpened) function.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (StreamSource) function.invoke(obj);
        }
    }
}
