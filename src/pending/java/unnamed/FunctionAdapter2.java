/*
 * FunctionAdapter2 holds one lambda object and exposes it to RxJava either as a Function through
 * apply or as a Predicate through test, with the same two final fields read by both. Each call
 * casts function to the lambda type tied to kind, rejects a null input through Intrinsics, invokes
 * the lambda once and casts its result to the type that kind promises. Nothing changes after
 * construction, so an instance can be reused across emissions and subscriptions. Whether kind fits
 * the role the adapter is passed in is up to the caller.
 */
package unnamed;
import io.reactivex.functions.Predicate;

import com.cyrabex.samoz.samozan.data.server.response.RegionTaxResponse;
import com.cyrabex.samoz.samozan.domain.model.TicketSeverity;
import com.cyrabex.samoz.samozan.new_arch.data.PaymentPurposeArgs;
import com.cyrabex.samoz.samozan.view.main.settings.payments.SoftposPaymentFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Adapts a wrapped lambda to a mapper or a predicate; {@link #kind} tells which lambda it holds.
 */
public final class FunctionAdapter2 implements Predicate, io.reactivex.functions.Function {
    /**
     * Decides both the expected lambda type and the cast applied to its result; a kind that does
     * not match function fails with ClassCastException on first use.
     */
    public final int kind;
    /**
     * Stored untyped and unchecked, so the constructor accepts any object, null included; a null
     * function passes the cast in each branch and then throws NullPointerException at invoke,
     * after the input check.
     */
    public final Object function;

    /**
     * Arguments come as (kind, function), the reverse order of BillEditorAction's (presenter,
     * kind). No range check is made here, so an unknown kind only shows up when apply or test
     * runs.
     */
    public FunctionAdapter2(int i, Object obj) {
        this.kind = i;
        this.function = obj;
    }

    /**
     * The result depends on kind alone. Example: new FunctionAdapter2(17, lambda).apply(x) casts
     * lambda to MappingLambda, checks x, invokes it and returns the value cast to
     * PaymentPurposeArgs. The same lambda under kind 18 would need to return a NavCommand.Value
     * instead.
     */
    @Override
    public Object apply(Object obj) {
        // Kinds 0, 1, 8, 11 and anything above 28 reach the default branch, which expects a
        // TicketLambda; kinds 0 and 1 have their own branch only in test.
        switch (this.kind) {
            // MappingLambda also serves kinds 9, 17, 18, 21 and 23, each with its own result cast,
            // so for this lambda type the kind is chosen by the result type the stream needs.
            case 2:
                {
                    MappingLambda lambda = (MappingLambda) this.function;
                    SoftposPaymentFragment.Companion companion = SoftposPaymentFragment.Companion;
                    // A null input throws here, before the lambda runs; every branch checks the
                    // same way.
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    // The cast checks only the runtime type; a lambda returning anything else
                    // fails here rather than downstream.
                    return (NavCommand) lambda.invoke(obj);
                }
            case 3:
                {
                    MappedResultLambda lambda = (MappedResultLambda) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (MappedResult) lambda.invoke(obj);
                }
            // ActionLambda is also expected by kind 15, which casts the result to ObservableResult
            // instead of Effect.
            case 4:
                {
                    ActionLambda lambda = (ActionLambda) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (Effect) lambda.invoke(obj);
                }
            case 5:
                {
                    RegistrarLambda lambda = (RegistrarLambda) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (ObserverRegistrar) lambda.invoke(obj);
                }
            case 6:
                {
                    com.cyrabex.samoz.samozan.new_arch.presentation.view.splash.SplashMapper lambda = (com.cyrabex.samoz.samozan.new_arch.presentation.view.splash.SplashMapper) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (SplashResult) lambda.invoke(obj);
                }
            case 7:
                {
                    // PairLambda is shared with kinds 14 and 16; only this kind returns the result
                    // as a kotlin Pair.
                    PairLambda lambda = (PairLambda) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (Pair) lambda.invoke(obj);
                }
            case 9:
                {
                    MappingLambda lambda = (MappingLambda) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (Unit) lambda.invoke(obj);
                }
            case 10:
                {
                    // test's default branch also expects a RegistrarFilterLambda, but it needs a
                    // Boolean result, while this branch needs an ObserverRegistrar. A single
                    // lambda of this type can satisfy only one of the two roles.
                    RegistrarFilterLambda lambda = (RegistrarFilterLambda) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (ObserverRegistrar) lambda.invoke(obj);
                }
            case 12:
                {
                    // Any other lambda passed with kind 12 fails the TerminationMapper cast before
                    // the input is checked.
                    com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination.TerminationMapper lambda = (com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination.TerminationMapper) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (ObserverRegistrar) lambda.invoke(obj);
                }
            case 13:
                {
                    CommandResultLambda lambda = (CommandResultLambda) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    // Kinds 13 and 14 both yield NavCommand.Result but expect different lambda
                    // types.
                    return (NavCommand.Result) lambda.invoke(obj);
                }
            case 14:
                {
                    PairLambda lambda = (PairLambda) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (NavCommand.Result) lambda.invoke(obj);
                }
            case 15:
                {
                    ActionLambda lambda = (ActionLambda) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (ObservableResult) lambda.invoke(obj);
                }
            case 16:
                {
                    PairLambda lambda = (PairLambda) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (ObservableResult) lambda.invoke(obj);
                }
            // The returned PaymentPurposeArgs is passed on as is; no copy or validation happens
            // here.
            case 17:
                {
                    MappingLambda lambda = (MappingLambda) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (PaymentPurposeArgs) lambda.invoke(obj);
                }
            case 18:
                {
                    MappingLambda lambda = (MappingLambda) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (NavCommand.Value) lambda.invoke(obj);
                }
            case 19:
                {
                    TaxDetailsLambda lambda = (TaxDetailsLambda) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    // Kinds 19 and 20 run the same code.
                    return (com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.TaxDetailsModel) lambda.invoke(obj);
                }
            case 20:
                {
                    TaxDetailsLambda lambda = (TaxDetailsLambda) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.TaxDetailsModel) lambda.invoke(obj);
                }
            // Unlike test, this returns the boxed Boolean, so a null from the lambda passes the
            // cast and goes downstream as null instead of failing at unboxing.
            case 21:
                {
                    MappingLambda lambda = (MappingLambda) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (Boolean) lambda.invoke(obj);
                }
            // TaxDetailsLambda is also used by kinds 19 and 20; only this kind treats the result
            // as a RegionTaxResponse.
            case 22:
                {
                    TaxDetailsLambda lambda = (TaxDetailsLambda) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (RegionTaxResponse) lambda.invoke(obj);
                }
            case 23:
                {
                    MappingLambda lambda = (MappingLambda) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (NavCommand.Value) lambda.invoke(obj);
                }
            case 24:
                {
                    // Kinds 18, 23 and 24 all yield NavCommand.Value; 24 differs in expecting a
                    // CommandValueLambda rather than a MappingLambda.
                    CommandValueLambda lambda = (CommandValueLambda) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (NavCommand.Value) lambda.invoke(obj);
                }
            case 25:
                {
                    RegistrarFactoryLambda lambda = (RegistrarFactoryLambda) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (ObserverRegistrar) lambda.invoke(obj);
                }
            case 26:
                {
                    RegistrarSourceLambda lambda = (RegistrarSourceLambda) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (ObserverRegistrar) lambda.invoke(obj);
                }
            case 27:
                {
                    // For kinds 27, 28 and the default, the lambda type stays the same and only
                    // the result cast changes, so a TicketLambda returning the wrong type fails
                    // here rather than at construction.
                    TicketLambda lambda = (TicketLambda) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (ObservableResult) lambda.invoke(obj);
                }
            case 28:
                {
                    TicketLambda lambda = (TicketLambda) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (ObserverRegistrar) lambda.invoke(obj);
                }
            default:
                {
                    TicketLambda lambda = (TicketLambda) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    // The result is cast to TicketSeverity, unlike kinds 27 and 28, which use the
                    // same lambda type.
                    return (TicketSeverity) lambda.invoke(obj);
                }
        }
    }

    /**
     * Only kinds 0 and 1 have their own branches here. Each branch unboxes the lambda's Boolean
     * into the primitive result, so the lambda must return a non-null Boolean.
     */
    @Override
    public boolean test(Object obj) {
        // Kind 0, kind 1 and every other value each expect a different lambda type; a kind meant
        // for apply lands in the default branch here.
        switch (this.kind) {
            case 0:
                {
                    PredicateLambda lambda = (PredicateLambda) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    // Unboxing the result throws NullPointerException if the lambda returns null.
                    return (Boolean) lambda.invoke(obj);
                }
            // A kind-1 adapter used through apply falls into apply's default branch and fails the
            // TicketLambda cast, so this kind is usable only as a predicate.
            case 1:
                {
                    MappingLambda lambda = (MappingLambda) this.function;
                    SoftposPaymentFragment.Companion companion = SoftposPaymentFragment.Companion;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (Boolean) lambda.invoke(obj);
                }
            // Any kind other than 0 or 1 lands here, kind 10 included, and must therefore hold a
            // RegistrarFilterLambda that returns a Boolean.
            default:
                {
                    RegistrarFilterLambda lambda = (RegistrarFilterLambda) this.function;
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    // A true result lets the item through the filter and false drops it; a null
                    // result throws NullPointerException here.
                    return (Boolean) lambda.invoke(obj);
                }
        }
    }
}
