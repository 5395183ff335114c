/*
 * Wraps one Function2 delegate with an integer kind and exposes it through three entry points: a
 * one-argument test, a two-argument test and apply. The one-argument paths switch on kind to
 * choose the concrete type the delegate is cast to and the type its result is cast to. They then
 * null-check the argument and invoke the delegate. The two-argument test skips the switch
 * entirely. Both fields are fixed at construction, so a wrapper only works through the entry
 * points whose branch for its kind matches the delegate's real type.
 */
package unnamed;
import io.reactivex.functions.Predicate;

import com.cyrabex.samoz.samozan.domain.model.OperationState;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.SecondaryAction;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

// Adapts a function reference to the apply and test interfaces;
// the kind selects the wrapped function's type and the result type.

public final class FunctionWrapper implements PairPredicate, io.reactivex.functions.Function, Predicate {

    /**
     * Read on every call and never range-checked, so any value outside the listed cases silently
     * takes the default branch of whichever method is called.
     */
    public final int kind;
    /**
     * Declared only as Function2, yet every one-argument branch calls a one-argument invoke on a
     * narrower cast type, so that narrower type is what really matters.
     */
    public final Function2 delegate;

    /**
     * The kind must match the delegate's concrete type expected by the branch that handles it, or
     * the call throws ClassCastException.
     */
    public FunctionWrapper(Function2 delegate, int kind) {
        // No checks run here: a null delegate survives each cast and only fails with a
        // NullPointerException when invoke is reached.
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public boolean test(Object p0) {
        // Kinds 7, 8 and 16 cast to SelectFunction or MappingFunction; 4, 17 and every other kind
        // cast to TransformFunction. A null result throws when it is unboxed.
        switch (kind) {
            case 4:
                {
                    // The cast runs before the argument check, so a delegate of the wrong type
                    // throws ClassCastException even when p0 is null.
                    TransformFunction fn = (TransformFunction) delegate;
                    // A null argument throws before the delegate runs; the same holds in every
                    // branch.
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    // The result is cast to Boolean and then auto-unboxed to boolean; a delegate
                    // returning, say, a String throws ClassCastException at this cast.
                    return (Boolean) fn.invoke(p0);
                }
            case 7:
                {
                    SelectFunction fn = (SelectFunction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    return (Boolean) fn.invoke(p0);
                }
            case 8:
                {
                    MappingFunction fn = (MappingFunction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    return (Boolean) fn.invoke(p0);
                }
            // Kinds 8 and 16 behave the same here, but 16 has no apply branch, so apply with kind
            // 16 falls through to the EventMapper default.
            case 16:
                {
                    MappingFunction fn = (MappingFunction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    return (Boolean) fn.invoke(p0);
                }
            case 17:
                {
                    // Kind 17 and the default branch repeat kind 4 exactly.
                    TransformFunction fn = (TransformFunction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    return (Boolean) fn.invoke(p0);
                }
            default:
                {
                    // Kinds that only have an apply branch also land here. For example, a kind-13
                    // wrapper casts its delegate to MappingFunction in apply but to
                    // TransformFunction here, so test throws unless the delegate is also a
                    // TransformFunction.
                    TransformFunction fn = (TransformFunction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    return (Boolean) fn.invoke(p0);
                }
        }
    }

    @Override
    public boolean test(Object p0, Object p1) {
        // The two-argument test ignores kind, so the delegate must always be a BinaryCondition for
        // this path.
        BinaryCondition pred = (BinaryCondition) delegate;
        // The cast on the line above runs first, then p0 is checked, then p1; a null p1 is only
        // reported after p0 passes.
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        // As in the one-argument test, the result is unboxed, so a null result throws
        // NullPointerException.
        return (Boolean) pred.invoke(p0, p1);
    }

    @Override
    public Object apply(Object p0) {
        // Each kind fixes both the delegate cast and the result cast. Kinds without a branch here
        // (4, 7, 8, 16, 17, 19) reach the EventMapper default. A null result passes through the
        // cast unchanged.
        switch (kind) {
            case 1:
                {
                    MappingFunction fn = (MappingFunction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    // The caller only sees Object, so this cast is a runtime type check on the
                    // delegate's output rather than a conversion.
                    return (NavCommand.Route) fn.invoke(p0);
                }
            case 2:
                {
                    SelectFunction fn = (SelectFunction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    return (ViewData) fn.invoke(p0);
                }
            case 3:
                {
                    TransformFunction fn = (TransformFunction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    // Kinds 3, 12, 15, 18 and 20 all yield Outcome, but from four different
                    // delegate types, so the kind must be chosen by delegate type, not by result
                    // type.
                    return (Outcome) fn.invoke(p0);
                }
            case 5:
                {
                    TransformFunction fn = (TransformFunction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    return (OperationState) fn.invoke(p0);
                }
            case 6:
                {
                    TransformFunction fn = (TransformFunction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    // Kinds 6, 22 and 26 all yield NavCommand.TipShown from three different
                    // delegate types.
                    return (NavCommand.TipShown) fn.invoke(p0);
                }
            case 9:
                {
                    TransformFunction fn = (TransformFunction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    // Kinds 9 and 10 both return Triple; they differ only in casting the delegate
                    // to TransformFunction or MappingFunction.
                    return (Triple) fn.invoke(p0);
                }
            case 10:
                {
                    MappingFunction fn = (MappingFunction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    return (Triple) fn.invoke(p0);
                }
            case 11:
                {
                    TransformFunction fn = (TransformFunction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    return (ListData) fn.invoke(p0);
                }
            case 12:
                {
                    // The delegate for kind 12 must be the imported SecondaryAction type, not one
                    // of this package's function types.
                    SecondaryAction fn = (SecondaryAction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    return (Outcome) fn.invoke(p0);
                }
            case 13:
                {
                    // Kinds 13, 21 and 24 return a boxed Boolean through apply rather than through
                    // test.
                    MappingFunction fn = (MappingFunction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    return (Boolean) fn.invoke(p0);
                }
            case 14:
                {
                    PairFunction fn = (PairFunction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    // The Pair returned is whatever the delegate built; no element is inspected or
                    // checked here.
                    return (Pair) fn.invoke(p0);
                }
            case 15:
                {
                    ResponseFunction fn = (ResponseFunction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    return (Outcome) fn.invoke(p0);
                }
            case 18:
                {
                    ResultFunction fn = (ResultFunction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    return (Outcome) fn.invoke(p0);
                }
            // Kinds 18 and 20 are identical.
            case 20:
                {
                    ResultFunction fn = (ResultFunction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    return (Outcome) fn.invoke(p0);
                }
            case 21:
                {
                    MappingFunction fn = (MappingFunction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    return (Boolean) fn.invoke(p0);
                }
            case 22:
                {
                    MessageFunction fn = (MessageFunction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    // Kinds 22 and 23 share the MessageFunction delegate type but cast its result
                    // differently, so the same delegate class can serve both only if it returns
                    // the matching type for each use.
                    return (NavCommand.TipShown) fn.invoke(p0);
                }
            case 23:
                {
                    MessageFunction fn = (MessageFunction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    return (String) fn.invoke(p0);
                }
            case 24:
                {
                    MappingFunction fn = (MappingFunction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    return (Boolean) fn.invoke(p0);
                }
            case 25:
                {
                    CommandFunction fn = (CommandFunction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    // A result that is another NavCommand subtype, such as Route, fails this cast
                    // even though it shares the enclosing type.
                    return (NavCommand.Reply) fn.invoke(p0);
                }
            case 26:
                {
                    TipFunction fn = (TipFunction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    return (NavCommand.TipShown) fn.invoke(p0);
                }
            case 27:
                {
                    EventFunction fn = (EventFunction) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    return (UiEvent) fn.invoke(p0);
                }
            case 28:
                {
                    EventMapper fn = (EventMapper) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    return (UiEvent) fn.invoke(p0);
                }
            // Covers kind 28's type as well as any unlisted kind.
            default:
                {
                    // Any kind outside 1 to 28 also reaches this branch, for example kind 0 or a
                    // negative kind, so those wrappers need an EventMapper delegate for apply to
                    // succeed.
                    EventMapper fn = (EventMapper) delegate;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    return (UiEvent) fn.invoke(p0);
                }
        }
    }
}
