/*
 * Adapts a stored Kotlin function to RxJava's Function and Predicate interfaces, with kind
 * choosing which concrete function type the stored value is cast to and what type its result is
 * cast back to. apply serves the mapping kinds and test the filtering kinds 3, 4, 11 and 25; each
 * path rejects null input before delegating. A kind number must match both the function type given
 * to the constructor and the interface the instance is used through, otherwise a cast throws
 * ClassCastException.
 */
package unnamed;
import io.reactivex.functions.Predicate;

import com.cyrabex.samoz.samozan.new_arch.data.DateRange;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListActionFunction;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListOperationFunction;
import com.cyrabex.samoz.samozan.paging.Paging;

import java.time.YearMonth;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MapFunction implements io.reactivex.functions.Function, Predicate {
    public final int kind;
    public final Function1 function;

    /**
     * The pairing of kind and function is fixed at construction and both fields are final, so one
     * instance always takes the same branch.
     */
    public MapFunction(int kind, Function1 function) {
		this.kind = kind;
		this.function = function;
    }

	@Override
	public Object apply(Object o) {
		// Any kind without a case here, including the test kinds, falls to the ItemSource branch
		// after the switch.
		switch(kind) {
			case 0:
				Intrinsics.checkNotNullParameter(o, "p0");
				return (NavCommand.ShowScreen) ((ResultFunction) function).invoke(o);
			case 1:
				Intrinsics.checkNotNullParameter(o, "p0");
				return (Boolean) ((DispatchFunction) function).invoke(o);
			case 2:
				Intrinsics.checkNotNullParameter(o, "p0");
				return (ResultSource) ((ResultFunction) function).invoke(o);
			case 5:
				Intrinsics.checkNotNullParameter(o, "p0");
				return (ResultSource) ((ReceiptListActions) function).invoke(o);
			case 6:
				Intrinsics.checkNotNullParameter(o, "p0");
				return (CompletionSource) ((ReceiptListActions) function).invoke(o);
			case 7:
				Intrinsics.checkNotNullParameter(o, "p0");
				return (ResultSource) ((ReceiptListOperationFunction) function).invoke(o);
			case 8:
				Intrinsics.checkNotNullParameter(o, "p0");
				return (ResultSource) ((ReceiptListActions) function).invoke(o);
			case 9:
				Intrinsics.checkNotNullParameter(o, "p0");
				return (Pair) ((ReceiptListActions) function).invoke(o);
			case 10:
				Intrinsics.checkNotNullParameter(o, "p0");
				return (NavCommand.TextWithFlag) ((ReceiptModuleFunction) function).invoke(o);
			case 12:
				Intrinsics.checkNotNullParameter(o, "p0");
				return (Pair) ((PairFunction) function).invoke(o);
			case 13:
				Intrinsics.checkNotNullParameter(o, "p0");
				return (ChainSource) ((MultiActionFunction) function).invoke(o);
			case 14:
				Intrinsics.checkNotNullParameter(o, "p0");
				return (Observable) ((DispatchingLambda) function).invoke(o);
			case 15:
				Intrinsics.checkNotNullParameter(o, "p0");
				// Kind 15 returns the result with no cast, so whatever the provider yields is
				// passed on unchanged.
				return ((OperationProvider) function).invoke(o);
			case 16:
				Intrinsics.checkNotNullParameter(o, "p0");
				return (Observable) ((ReceiptListFunction) function).invoke(o);
			case 17:
				Intrinsics.checkNotNullParameter(o, "p0");
				return (CompletionSource) ((ReceiptListActions) function).invoke(o);
			case 18:
				Intrinsics.checkNotNullParameter(o, "p0");
				return (CompletionSource) ((ReceiptModuleFunction) function).invoke(o);
			case 19:
				Intrinsics.checkNotNullParameter(o, "p0");
				return (Integer) ((ReceiptListActions) function).invoke(o);
			case 20:
				Intrinsics.checkNotNullParameter(o, "p0");
				return (YearMonth) ((ReceiptListFunction) function).invoke(o);
			case 21:
				Intrinsics.checkNotNullParameter(o, "p0");
				return (DateRange) ((ReceiptModuleFunction) function).invoke(o);
			case 22:
				Intrinsics.checkNotNullParameter(o, "p0");
				((ReceiptModuleFunction) function).invoke(o);
				// The function's result is discarded: it runs for its side effect and every input
				// maps to FORCE_REFRESH, e.g. any emitted value becomes a forced paging refresh.
				return Paging.Action.FORCE_REFRESH;
			case 23:
				Intrinsics.checkNotNullParameter(o, "p0");
				return (ItemSource) ((ReceiptListActions) function).invoke(o);
			case 24:
				Intrinsics.checkNotNullParameter(o, "p0");
				return (Boolean) ((ReceiptModuleFunction) function).invoke(o);
			case 26:
				Intrinsics.checkNotNullParameter(o, "p0");
				return (ItemSource) ((ReceiptListActionFunction) function).invoke(o);
			case 28:
				Intrinsics.checkNotNullParameter(o, "p0");
				return (ResultSource) ((ReceiptListActions) function).invoke(o);
		}
		// Fallback for kinds without a case, such as 27 or anything above 28; the stored function
		// must then be ReceiptListActions.
		Intrinsics.checkNotNullParameter(o, "p0");
		return (ItemSource) ((ReceiptListActions) function).invoke(o);
	}

	@Override
	public boolean test(Object target) {
		// Only kinds 3, 4, 11 and 25 pick their own function type; every other kind reaches the
		// ReceiptModuleFunction branch below.
		switch(kind) {
			case 3:
				Intrinsics.checkNotNullParameter(target, "p0");
				return (Boolean) ((ReceiptListFunction) function).invoke(target);
			case 4:
				Intrinsics.checkNotNullParameter(target, "p0");
				return (Boolean) ((ReceiptListActions) function).invoke(target);
			case 11:
				Intrinsics.checkNotNullParameter(target, "p0");
				return (Boolean) ((BooleanPredicate) function).invoke(target);
			case 25:
				Intrinsics.checkNotNullParameter(target, "p0");
				return (Boolean) ((ReceiptListActions) function).invoke(target);
		}
		Intrinsics.checkNotNullParameter(target, "p0");
		// Unboxing the returned Boolean throws if the function yields null, so the function must
		// answer true or false.
		return (Boolean) ((ReceiptModuleFunction) function).invoke(target);
	}
}
