/*
 * LambdaAdapter3 wraps a Kotlin Function1 so it can serve as an RxJava Predicate through test or
 * as an RxJava Function through apply. Both methods read the same two final fields, set once by
 * the constructor, and switch on kind. Each branch follows the same steps: cast the function,
 * reject a null argument, invoke it, and cast the result to the type that branch expects. No state
 * changes after construction, so one instance can be reused for every emission.
 */
package unnamed;
import io.reactivex.functions.Predicate;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListScreen;
import com.cyrabex.samoz.samozan.paging.Paging;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind selects both the concrete type function is cast to and the result type. Pairing a kind with
 * another function type fails at the cast with ClassCastException.
 */
public final class LambdaAdapter3 implements Predicate, io.reactivex.functions.Function {

    /**
     * Chooses the switch branch in both apply and test. Any value without its own case, including
     * negative or unknown ones, goes to that method's default branch.
     */
    public final int kind;

    /**
     * The wrapped lambda. Its runtime type must match the cast in the branch that kind selects.
     */
    public final Function1 function;

    /**
     * Nothing is checked here. A mismatched kind and function pairing only fails on the first call
     * to apply or test.
     */
    public LambdaAdapter3(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    /**
     * apply handles the mapping kinds. Kinds 0, 3 and 12 are meant for test. Through apply they
     * fall to the default and are cast to ModuleLambda and List.
     */
    @Override
    public final Object apply(Object obj) {
        // Read once into a local so every branch casts the same reference.
        Function1 function1 = this.function;
        switch (this.kind) {
            case 1:
                OperationListActions2 operationListActions = (OperationListActions2) function1;
                // Every branch rejects a null argument under the name "p0" before invoking.
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Casting a null reference to Pair succeeds, so a lambda that returns null passes
                // through this branch and returns null.
                Pair pair = (Pair) operationListActions.invoke(obj);
                return pair;
            case 2:
                ModuleLambda moduleLambda = (ModuleLambda) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Kinds 2, 26 and 27 are identical: ModuleLambda in, Boolean out. They differ only
                // in which kind value the caller chose.
                Boolean valueOf = (Boolean) moduleLambda.invoke(obj);
                return valueOf;
            // Kinds 1, 4, 7 and 8 share the OperationListActions2 type and differ only in the
            // expected result type.
            case 4:
                OperationListActions2 operationListActions2 = (OperationListActions2) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                Boolean valueOf2 = (Boolean) operationListActions2.invoke(obj);
                return valueOf2;
            case 5:
                com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListAction operationListAction = (com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListAction) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                // OperationListAction is a different type from OperationListActions2, so only a
                // lambda of the former type suits kind 5.
                Observable3 invoke = (Observable3) operationListAction.invoke(obj);
                return invoke;
            case 6:
                ModuleLambda moduleLambda2 = (ModuleLambda) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Kinds 6 and 8 return Observable, while kinds 5 and 7 return Observable3. The
                // cast fails if the lambda returns the other of the two types.
                Observable invoke2 = (Observable) moduleLambda2.invoke(obj);
                return invoke2;
            case 7:
                OperationListActions2 operationListActions3 = (OperationListActions2) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                Observable3 invoke3 = (Observable3) operationListActions3.invoke(obj);
                return invoke3;
            case 8:
                OperationListActions2 operationListActions4 = (OperationListActions2) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                Observable invoke4 = (Observable) operationListActions4.invoke(obj);
                return invoke4;
            // The function's result is discarded. This kind always returns LOAD_NEXT_PAGE.
            case 9:
                ModuleLambda moduleLambda3 = (ModuleLambda) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                moduleLambda3.invoke(obj);
                return Paging.Action.LOAD_NEXT_PAGE;
            case 10:
                // Kinds 10, 13 and 25 use BannerActionFunction. 10 and 13 expect a Pair, and 25
                // expects TaxRegimeTerminated.
                BannerActionFunction bannerActionFunction = (BannerActionFunction) function1;
                OperationListScreen.Companion companion = OperationListScreen.companion;
                Intrinsics.checkNotNullParameter(obj, "p0");
                Pair pair3 = (Pair) bannerActionFunction.invoke(obj);
                return pair3;
            case 11:
                OperationsAndInvoicesFunction operationsAndInvoicesFunction = (OperationsAndInvoicesFunction) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                // The same OperationsAndInvoicesFunction type serves kind 12 in test, where its
                // result must be a Boolean instead of a FilterState2.
                FilterState2 invoke5 = (FilterState2) operationsAndInvoicesFunction.invoke(obj);
                return invoke5;
            case 13:
                BannerActionFunction bannerActionFunction2 = (BannerActionFunction) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                Pair pair4 = (Pair) bannerActionFunction2.invoke(obj);
                return pair4;
            case 14:
                ModuleLambda moduleLambda4 = (ModuleLambda) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Kinds 14, 16 and 19 share ModuleLambda and each expects a different NavCommand
                // subtype. For example, a kind 14 lambda that returns a Retried throws
                // ClassCastException here.
                NavCommand.InitialNavigation initialNavigation = (NavCommand.InitialNavigation) moduleLambda4.invoke(obj);
                return initialNavigation;
            case 15:
                // Kinds 15 and 18 use DispatchFunction2 but expect a String and a RetryWithOptions
                // respectively.
                DispatchFunction2 dispatchFunction2 = (DispatchFunction2) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                String str = (String) dispatchFunction2.invoke(obj);
                return str;
            case 16:
                ModuleLambda moduleLambda5 = (ModuleLambda) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                NavCommand.Retried retried = (NavCommand.Retried) moduleLambda5.invoke(obj);
                return retried;
            case 17:
                ModuleLambda moduleLambda6 = (ModuleLambda) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                OperationAction operationAction = (OperationAction) moduleLambda6.invoke(obj);
                return operationAction;
            case 18:
                DispatchFunction2 dispatchFunction22 = (DispatchFunction2) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                NavCommand.RetryWithOptions retryWithOptions = (NavCommand.RetryWithOptions) dispatchFunction22.invoke(obj);
                return retryWithOptions;
            case 19:
                ModuleLambda moduleLambda7 = (ModuleLambda) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                NavCommand.ReturnWithOptions returnWithOptions = (NavCommand.ReturnWithOptions) moduleLambda7.invoke(obj);
                return returnWithOptions;
            case 20:
                ObservableAction observableAction = (ObservableAction) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                // ObservableAction is used only by kind 20.
                ActionStream invoke6 = (ActionStream) observableAction.invoke(obj);
                return invoke6;
            case 21:
                ModuleLambda moduleLambda8 = (ModuleLambda) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                LogoutEvent logoutEvent = (LogoutEvent) moduleLambda8.invoke(obj);
                return logoutEvent;
            case 22:
                OtherPmAction otherPmAction = (OtherPmAction) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Kind 22 expects Unit, so apply returns the Unit object itself rather than a
                // value derived from the input.
                Unit invoke7 = (Unit) otherPmAction.invoke(obj);
                return invoke7;
            case 23:
                ModuleLambda moduleLambda9 = (ModuleLambda) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Kinds 21, 23 and 24 also share ModuleLambda and expect different event types.
                ShareAppEvent shareAppEvent = (ShareAppEvent) moduleLambda9.invoke(obj);
                return shareAppEvent;
            case 24:
                ModuleLambda moduleLambda10 = (ModuleLambda) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                OpenPartnersFormEvent openPartnersFormEvent = (OpenPartnersFormEvent) moduleLambda10.invoke(obj);
                return openPartnersFormEvent;
            case 25:
                BannerActionFunction bannerActionFunction3 = (BannerActionFunction) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                NavCommand.TaxRegimeTerminated taxRegimeTerminated = (NavCommand.TaxRegimeTerminated) bannerActionFunction3.invoke(obj);
                return taxRegimeTerminated;
            case 26:
                ModuleLambda moduleLambda11 = (ModuleLambda) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                Boolean valueOf4 = (Boolean) moduleLambda11.invoke(obj);
                return valueOf4;
            case 27:
                ModuleLambda moduleLambda12 = (ModuleLambda) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                Boolean bool = (Boolean) moduleLambda12.invoke(obj);
                return bool;
            // Covers every kind not listed above, including unknown values. The function must be a
            // ModuleLambda returning a List.
            default:
                ModuleLambda moduleLambda13 = (ModuleLambda) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                // For example, kind 99 lands here. It only works if function is a ModuleLambda
                // whose result is a List or null.
                List list2 = (List) moduleLambda13.invoke(obj);
                return list2;
        }
    }

    /**
     * test handles kinds 0, 3 and 12. Every other kind goes through ModuleLambda.
     */
    @Override
    public final boolean test(Object obj) {
        // test reads the same fields as apply, so a kind meant for apply still runs its lambda
        // here under the Boolean contract.
        Function1 function1 = this.function;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 3 have identical branches.
                OperationListActions2 operationListActions = (OperationListActions2) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                Boolean valueOf = (Boolean) operationListActions.invoke(obj);
                // The Boolean result is unboxed, so a null result throws NullPointerException.
                return valueOf;
            case 3:
                OperationListActions2 operationListActions2 = (OperationListActions2) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                Boolean valueOf2 = (Boolean) operationListActions2.invoke(obj);
                return valueOf2;
            case 12:
                OperationsAndInvoicesFunction operationsAndInvoicesFunction = (OperationsAndInvoicesFunction) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Kind 12 casts to OperationsAndInvoicesFunction and needs a Boolean result,
                // unlike kind 11 in apply.
                Boolean valueOf3 = (Boolean) operationsAndInvoicesFunction.invoke(obj);
                return valueOf3;
            // Kinds meant for apply land here as well. Their results must then be Booleans, or the
            // cast fails.
            default:
                ModuleLambda moduleLambda = (ModuleLambda) function1;
                Intrinsics.checkNotNullParameter(obj, "p0");
                // For example, kind 2 works in both methods, because its ModuleLambda already
                // returns a Boolean. Kind 9 through test only works if its lambda happens to
                // return a Boolean.
                Boolean valueOf4 = (Boolean) moduleLambda.invoke(obj);
                return valueOf4;
        }
    }
}
