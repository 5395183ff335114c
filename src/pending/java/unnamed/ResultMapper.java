/*
 * An RxJava Function that passes each argument to a wrapped Kotlin Function1 and returns that
 * function's result. Apply rejects a null argument, calls the function once, and casts the result
 * to the type that kind selects.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Kind only selects the cast applied to the result, and function is invoked identically for all
 * kinds. Kinds above 7 fall to the default and cast to String, as kind 5 does.
 */
public final class ResultMapper implements io.reactivex.functions.Function {
    /**
     * Set once at construction. It must match what function really returns, because a mismatch
     * shows up only as a ClassCastException inside apply.
     */
    public final int kind;
    public final Function1 function;

    public ResultMapper(int kind, Function1 function) {
		this.kind = kind;
		this.function = function;
    }

	@Override
	public final Object apply(Object obj) {
        // A null result passes any of these casts unchanged, because a Java cast never rejects
        // null.
        switch (kind) {
            case 0:
                // A null argument throws here, before function runs, so the wrapped function never
                // receives null.
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Observable) function.invoke(obj);
	        case 1:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (NavCommand.IncomeLoaded) function.invoke(obj);
	        case 2:
                Intrinsics.checkNotNullParameter(obj, "p0");
				return (List) function.invoke(obj);
	        case 3:
                Intrinsics.checkNotNullParameter(obj, "p0");
				return (Observable) function.invoke(obj);
	        case 4:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (NavCommand.FileOpened) function.invoke(obj);
	        case 5:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (String) function.invoke(obj);
	        case 6:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (NavCommand.OpenLink) function.invoke(obj);
	        case 7:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Observable) function.invoke(obj);
	        default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (String) function.invoke(obj);
        }
    }
}
