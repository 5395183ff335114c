/*
 * Acts as one adapter object that RxJava can use as a mapping function, a predicate or a result
 * handler, with a kind fixed at construction selecting the behaviour. apply and test pass their
 * input to the target's invoke and cast the result to the type that branch expects, while accept
 * always writes a Date into a NewSellActivity. Nothing in the instance changes after construction,
 * so one instance can serve many calls. The same kind number means different things in apply and
 * test: an instance built with kind 4 for test would go to the default branch if it were used by
 * apply.
 */
package unnamed;
import io.reactivex.functions.Predicate;

import com.cyrabex.samoz.samozan.new_arch.data.SoftposService;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListAction;
import com.cyrabex.samoz.samozan.paging.Paging;
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity;

import java.util.Date;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves many callbacks: kind picks which cast and call is made, so each kind must be
 * paired with a target of the type its branch casts to, or a ClassCastException follows.
 */
public final class NewSellCallbacks implements io.reactivex.functions.Function, ResultHandler, Predicate {
    /**
     * Read on every apply and test call but not by accept; apply gives meaning to values 0 to 28,
     * test only to 4 and 6.
     */
    public final int kind;
    /**
     * Typed as Object and cast on each call, so a wrong pairing shows only when the first event
     * arrives, not at construction.
     */
    public final Object target;

    public NewSellCallbacks(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Ignores kind and always treats target as NewSellActivity; a null date leaves selectedDate as
     * it was.
     */
    @Override
    public final void accept(Object obj) {
        // The target is cast before the date is checked, so a target that is not an activity fails
        // even when the value is null.
        NewSellActivity newSellActivity = (NewSellActivity) this.target;
        Date date = (Date) obj;
        if (date != null) {
            newSellActivity.selectedDate = date;
        } else {
            // The null branch only reads NewSellActivity.Companion and leaves the activity
            // unchanged.
            NewSellActivity.Companion companion = NewSellActivity.Companion;
        }
    }

    /**
     * Each cast only narrows invoke's declared Object result; a result of another type throws
     * ClassCastException here rather than further downstream.
     */
    @Override
    public final Object apply(Object obj) {
        // Kinds without a case here, such as 3, 4, 6 and 19, fall to default and need an
        // OtherPmAction target.
        switch (this.kind) {
            case 0:
                // Every branch checks the input under the name p0 before the target is invoked.
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Pair) ((ActionDispatcher) this.target).invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Pair) ((KoinModuleLambda) this.target).invoke(obj);
            case 2: {
                // Cases 2 and 5, like case 4 in test, read NewSellActivity.Companion before the
                // call; that read does not affect the result.
                NewSellActivity.Companion companion = NewSellActivity.Companion;
                Intrinsics.checkNotNullParameter(obj, "p0");
                // The Boolean is returned boxed, so unlike in test a null result is passed on here
                // instead of throwing.
                return (Boolean) ((ActionDispatcher) this.target).invoke(obj);
            }
            case 5: {
                NewSellActivity.Companion companion = NewSellActivity.Companion;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (SoftposService) ((SoftposServiceProvider) this.target).invoke(obj);
            }
            case 7:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ObserverRegistrar) ((NotificationActions) this.target).invoke(obj);
            case 8:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (NavCommand.Dismissed) ((DispatchFunction) this.target).invoke(obj);
            // Kinds 9 and 16 discard what invoke returns and always answer Paging.Action.REFRESH.
            case 9:
                Intrinsics.checkNotNullParameter(obj, "p0");
                ((DispatchFunction) this.target).invoke(obj);
                return Paging.Action.REFRESH;
            case 10:
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Kinds 10, 11 and 17 share the OperationListActions target type with test's
                // default branch, while kind 14 casts to OperationListAction, which is a different
                // type.
                return (ObserverRegistrar) ((OperationListActions) this.target).invoke(obj);
            case 11:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (NavCommand.SellServicesChosen) ((OperationListActions) this.target).invoke(obj);
            case 12:
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Kinds 11 and 12 produce the same result type from different target types, so
                // swapping their targets fails at the cast.
                return (NavCommand.SellServicesChosen) ((DispatchFunction) this.target).invoke(obj);
            case 13:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (StreamSource) ((ActionLambda) this.target).invoke(obj);
            case 14:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ObserverRegistrar) ((OperationListAction) this.target).invoke(obj);
            case 15:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Integer) ((ModuleLambda) this.target).invoke(obj);
            case 16:
                Intrinsics.checkNotNullParameter(obj, "p0");
                ((DispatchFunction) this.target).invoke(obj);
                return Paging.Action.REFRESH;
            case 17:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ObserverRegistrar) ((OperationListActions) this.target).invoke(obj);
            case 18:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (DispatchResult) ((DispatchFunction) this.target).invoke(obj);
            case 20:
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Kinds 20, 21 and 22 have identical branches, so the kind chosen among them has
                // no effect on the result.
                return (Integer) ((OperationsActionFunction) this.target).invoke(obj);
            case 21:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Integer) ((OperationsActionFunction) this.target).invoke(obj);
            case 22:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Integer) ((OperationsActionFunction) this.target).invoke(obj);
            case 23:
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Kinds 23 and 24 use the same target type as the default branch: kind 3 and kind
                // 23 both call OtherPmAction but cast its result to ObserverRegistrar and PmAction
                // respectively.
                return (PmAction) ((OtherPmAction) this.target).invoke(obj);
            case 24:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (NavCommand.TipShown) ((OtherPmAction) this.target).invoke(obj);
            case 25:
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Kinds 25 to 28 go through DispatchFunction, as do 8, 9, 12, 16 and 18; these
                // kinds differ only in the cast applied to the result.
                return (NavCommand.HomeWithOptions) ((DispatchFunction) this.target).invoke(obj);
            case 26:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (NavCommand.DefaultNavigation) ((DispatchFunction) this.target).invoke(obj);
            case 27:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (OpenCheckEditorEvent) ((DispatchFunction) this.target).invoke(obj);
            case 28:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (NavCommand.ExitWithOptions) ((DispatchFunction) this.target).invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Also reached by negative kinds and by any kind above 28.
                return (ObserverRegistrar) ((OtherPmAction) this.target).invoke(obj);
        }
    }

    /**
     * Only kinds 4 and 6 have their own case; every other kind needs an OperationListActions
     * target.
     */
    @Override
    public final boolean test(Object obj) {
        // An instance built with a NotificationActions target for apply's kind 7 fails here,
        // because test handles that target type only under kind 6.
        switch (this.kind) {
            case 4: {
                NewSellActivity.Companion companion = NewSellActivity.Companion;
                Intrinsics.checkNotNullParameter(obj, "p0");
                // The Boolean from invoke is unboxed, so a null result throws
                // NullPointerException.
                return ((Boolean) ((NewSellCallback) this.target).invoke(obj)).booleanValue();
            }
            case 6:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return ((Boolean) ((NotificationActions) this.target).invoke(obj)).booleanValue();
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Here too the result is unboxed, so the predicate never yields null; a result
                // that is not a Boolean throws ClassCastException.
                return ((Boolean) ((OperationListActions) this.target).invoke(obj)).booleanValue();
        }
    }
}
