/*
 * Adapts one Kotlin Function1 to RxJava's Function and Predicate interfaces, and classId chooses
 * the branch that apply and test run. Each branch first rejects a null input, then casts delegate
 * to the type that branch expects and invokes it. Most apply branches cast and return the
 * delegate's result, while a few discard it and return a fixed paging action or Boolean.FALSE.
 * test unboxes the delegate's Boolean result. Both fields are final, so the id and delegate paired
 * at construction decide every later call.
 */
package unnamed;
import io.reactivex.functions.Predicate;

import com.cyrabex.samoz.samozan.new_arch.data.DateRange;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.ProfileCreateHandler;
import com.cyrabex.samoz.samozan.paging.Paging;

import java.time.YearMonth;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class LambdaAdapter2
implements io.reactivex.functions.Function,
Predicate {
    /**
     * Selects the switch branch in apply and test. Ids without a case of their own, such as 26,
     * take the default branch of whichever method is called.
     */
    public final int classId;
    /**
     * Must be an instance of the type the chosen branch casts to, or the cast throws
     * ClassCastException when the adapter is first called, not when it is constructed.
     */
    public final Function1 delegate;

    public LambdaAdapter2(int n, Function1 function) {
        this.classId = n;
        this.delegate = function;
    }

    @Override
    public Object apply(Object object) {
        // Branches differ only in the delegate cast and the result cast. The result cast throws
        // ClassCastException if the delegate returns a different type, so a mismatch surfaces here
        // rather than further down the stream.
        switch (this.classId) {
            case 0: {
                // checkNotNull throws NullPointerException with the parameter name p0 when the
                // input is null, so the delegate never receives null.
                Intrinsics.checkNotNull(object, "p0");
                return (Subscription4)((ProfileActions)this.delegate).invoke(object);
            }
            case 1: {
                Intrinsics.checkNotNull(object, "p0");
                return (ProfileCommand)((ProfileActions)this.delegate).invoke(object);
            }
            case 2: {
                Intrinsics.checkNotNull(object, "p0");
                return (NavCommand.Exit)((DispatchFunction)this.delegate).invoke(object);
            }
            case 3: {
                Intrinsics.checkNotNull(object, "p0");
                return (NavCommand.Activated)((DispatchFunction)this.delegate).invoke(object);
            }
            case 4: {
                Intrinsics.checkNotNull(object, "p0");
                return (ValueHolder)((ProfileActions)this.delegate).invoke(object);
            }
            case 5: {
                Intrinsics.checkNotNull(object, "p0");
                return (Subscription4)((ProfileCreateHandler)this.delegate).invoke(object);
            }
            case 6: {
                Intrinsics.checkNotNull(object, "p0");
                return (Pair)((ActionHandler)this.delegate).invoke(object);
            }
            case 7: {
                Intrinsics.checkNotNull(object, "p0");
                return (ProfileCommand)((ProfileActions)this.delegate).invoke(object);
            }
            case 8: {
                Intrinsics.checkNotNull(object, "p0");
                ((ReceiptModuleFunction)this.delegate).invoke(object);
                // The delegate runs only for its side effect. Its return value is discarded, and
                // the stream receives LOAD_NEXT_PAGE for every input.
                return Paging.Action.LOAD_NEXT_PAGE;
            }
            case 12: {
                Intrinsics.checkNotNull(object, "p0");
                ((DispatchFunction)this.delegate).invoke(object);
                // Ids 12 and 24 behave identically: they invoke the delegate for its effect and
                // then emit FORCE_REFRESH.
                return Paging.Action.FORCE_REFRESH;
            }
            case 14: {
                Intrinsics.checkNotNull(object, "p0");
                ((DispatchFunction)this.delegate).invoke(object);
                // Follows the same pattern, with REFRESH as the fixed result.
                return Paging.Action.REFRESH;
            }
            case 15: {
                Intrinsics.checkNotNull(object, "p0");
                return (ScreenEvent)((DispatchFunction)this.delegate).invoke(object);
            }
            case 17: {
                Intrinsics.checkNotNull(object, "p0");
                return (ScreenEvent)((ReceiptModuleFunction)this.delegate).invoke(object);
            }
            case 18: {
                Intrinsics.checkNotNull(object, "p0");
                return (NavCommand.SellServicesChosen)((DispatchFunction)this.delegate).invoke(object);
            }
            case 19: {
                Intrinsics.checkNotNull(object, "p0");
                ((ReceiptModuleFunction)this.delegate).invoke(object);
                // Here apply yields Boolean.FALSE for every input, whatever the delegate returns.
                return Boolean.FALSE;
            }
            case 20: {
                Intrinsics.checkNotNull(object, "p0");
                return (Pair)((PairMapper)this.delegate).invoke(object);
            }
            case 24: {
                Intrinsics.checkNotNull(object, "p0");
                ((DispatchFunction)this.delegate).invoke(object);
                return Paging.Action.FORCE_REFRESH;
            }
            case 25: {
                Intrinsics.checkNotNull(object, "p0");
                return (YearMonth)((ReceiptListActions)this.delegate).invoke(object);
            }
            default: {
                Intrinsics.checkNotNull(object, "p0");
                // Handles any id without its own case above. It expects a DispatchFunction
                // delegate whose result is a DateRange.
                return (DateRange)((DispatchFunction)this.delegate).invoke(object);
            }
        }
    }

    @Override
    public boolean test(Object object) {
        // Casting the result to Boolean and unboxing it throws ClassCastException for a
        // non-Boolean result and NullPointerException for a null one.
        switch (this.classId) {
            case 9: {
                Intrinsics.checkNotNull(object, "p0");
                return ((Boolean)((ReceiptListFunction)this.delegate).invoke(object)).booleanValue();
            }
            case 10: {
                Intrinsics.checkNotNull(object, "p0");
                return ((Boolean)((ReceiptListFunction)this.delegate).invoke(object)).booleanValue();
            }
            case 11: {
                Intrinsics.checkNotNull(object, "p0");
                return ((Boolean)((ReceiptListFunction)this.delegate).invoke(object)).booleanValue();
            }
            case 13: {
                Intrinsics.checkNotNull(object, "p0");
                // Only id 13 uses a ReceiptModuleFunction delegate. Every other test branch,
                // including the default, expects a ReceiptListFunction.
                return ((Boolean)((ReceiptModuleFunction)this.delegate).invoke(object)).booleanValue();
            }
            case 16: {
                Intrinsics.checkNotNull(object, "p0");
                return ((Boolean)((ReceiptListFunction)this.delegate).invoke(object)).booleanValue();
            }
            case 21: {
                Intrinsics.checkNotNull(object, "p0");
                return ((Boolean)((ReceiptListFunction)this.delegate).invoke(object)).booleanValue();
            }
            case 22: {
                Intrinsics.checkNotNull(object, "p0");
                return ((Boolean)((ReceiptListFunction)this.delegate).invoke(object)).booleanValue();
            }
            case 23: {
                Intrinsics.checkNotNull(object, "p0");
                return ((Boolean)((ReceiptListFunction)this.delegate).invoke(object)).booleanValue();
            }
            case 27: {
                Intrinsics.checkNotNull(object, "p0");
                return ((Boolean)((ReceiptListFunction)this.delegate).invoke(object)).booleanValue();
            }
            case 28: {
                Intrinsics.checkNotNull(object, "p0");
                return ((Boolean)((ReceiptListFunction)this.delegate).invoke(object)).booleanValue();
            }
            default: {
                Intrinsics.checkNotNull(object, "p0");
                // Runs the same steps as the listed ReceiptListFunction cases, so any id not named
                // above is treated like id 9.
                return ((Boolean)((ReceiptListFunction)this.delegate).invoke(object)).booleanValue();
            }
        }
    }
}
