/*
 * Implements four more operation-list actions, chosen by index: forwarding top-bar offset events
 * to a consumer derived from topBarOffset, the new-sale click, the cancel-operation flow and the
 * resend-operation flow. The click branches drop repeats within 300 ms, then chain dialogs or
 * requests with switchMap or flatMap operators. The cancel branch goes through a confirm dialog
 * and then a reason dialog before its final request. Each branch returns an unsubscribed
 * Observable that the caller must subscribe to.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList;

import io.reactivex.internal.operators.mixed.ObservableSwitchMapMaybe;
import io.reactivex.internal.operators.mixed.ObservableSwitchMapSingle;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;

import me.soldavio.rxpm.widget.DialogControl;
import unnamed.ConsumerAdapter4;
import unnamed.DispatchingConsumer;
import unnamed.DispatchFunction2;
import io.reactivex.internal.operators.observable.ObservableFilter;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionAdapter;
import unnamed.FunctionWrapper;
import io.reactivex.internal.functions.Functions;
import unnamed.IndexedMapper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LambdaAdapter3;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.ModuleLambda;
import unnamed.NextConsumer;
import io.reactivex.Observable;
import unnamed.OperationListActions;
import unnamed.OperationListActions2;
import io.reactivex.functions.Consumer;

public final class OperationListSecondaryAction implements Function1 {
    // selects which of the actions below this instance performs
    public final int index;
    public final OperationListPM operationListPM;

    public OperationListSecondaryAction(OperationListPM operationListPM, int i) {
        this.index = i;
        this.operationListPM = operationListPM;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        OperationListPM operationListPM = this.operationListPM;
        // Indexes 0 through 2 have their own branches, and 3 or any other value falls to default,
        // which is the resend flow.
        switch (i) {
            case 0: {
                // This branch has no throttle, so every offset change is mapped and forwarded.
                Intrinsics.checkNotNullParameter((Observable) obj, "$this$action");
                ModuleLambda moduleLambda = new ModuleLambda(5);
                LambdaAdapter3 lambdaAdapter3 = new LambdaAdapter3(2, moduleLambda);
                Observable mapped = new ObservableMap<>((Observable) obj, lambdaAdapter3);
                // The consumer is a reference to accept on the object PresentationModel.D returns
                // for topBarOffset, and doOnNext passes each mapped value to it.
                OperationListPM$topBarOffsetChanges$1$2 operationListPM$topBarOffsetChanges$1$2 = new OperationListPM$topBarOffsetChanges$1$2(1, PresentationModel.D(operationListPM.topBarOffset), Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0);
                DispatchingConsumer consumerWrapper = new DispatchingConsumer(21, operationListPM$topBarOffsetChanges$1$2);
                return mapped.doOnNext(consumerWrapper);
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Observable) obj, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                io.reactivex.Observable throttled = ((Observable) obj).throttleFirst(300L, timeUnit);
                OperationListPM$newSellClick$1$1 operationListPM$newSellClick$1$1 = new OperationListPM$newSellClick$1$1(1, operationListPM, OperationListPM.class, "showOutOfSyncDateDialogOrSkip", "showOutOfSyncDateDialogOrSkip(Ljava/lang/Object;)Lio/reactivex/Maybe;", 0);
                FunctionWrapper functionWrapper = new FunctionWrapper(19, operationListPM$newSellClick$1$1);
                // switchMapMaybe waits on showOutOfSyncDateDialogOrSkip for the latest click. A
                // newer click disposes the pending Maybe, and a Maybe that completes empty lets
                // nothing through, so the next step runs only when a value is emitted.
                Observable switchMapped = new ObservableSwitchMapMaybe<>(throttled, functionWrapper);
                OperationListActions operationListActions = new OperationListActions(operationListPM, 11);
                NextConsumer nextConsumer = new NextConsumer(23, operationListActions);
                // Each emitted value goes to the OperationListActions instance built with 11 for
                // its side effect, and is then passed on unchanged.
                return switchMapped.doOnNext(nextConsumer);
            }
            case 2: {
                Intrinsics.checkNotNullParameter((Observable) obj, "$this$action");
                TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                // The cancel flow keeps only the first tap in each 300 ms window.
                Observable throttled2 = ((Observable) obj).throttleFirst(300L, timeUnit2);
                DispatchFunction2 dispatchFunction2 = new DispatchFunction2(6);
                Observable filtered = throttled2.n(new FunctionAdapter(18, dispatchFunction2));
                OperationListActions operationListActions2 = new OperationListActions(operationListPM, 10);
                io.reactivex.functions.Predicate functionAdapter = v -> (Boolean) operationListActions2.invoke(v);
                // Events then pass a predicate from OperationListActions. A tap that the predicate
                // rejects ends there, and no dialog is shown.
                ObservableFilter filteredObservable = new ObservableFilter<>(filtered, functionAdapter);
                OperationListPM$cancelOperationClick$1$3 operationListPM$cancelOperationClick$1$3 = new OperationListPM$cancelOperationClick$1$3(1, operationListPM.cancelConfirmDialog, DialogControl.class, "showForResult", "showForResult(Ljava/lang/Object;)Lio/reactivex/Maybe;", 0);
                IndexedMapper indexedMapper = new IndexedMapper(17, operationListPM$cancelOperationClick$1$3);
                // The confirm dialog is shown through cancelConfirmDialog.showForResult. Because
                // this is a switchMap, a new tap disposes the wait on an open confirm, and an
                // empty Maybe stops the current tap.
                Observable confirmed = new ObservableSwitchMapMaybe<>(filteredObservable, indexedMapper);
                ModuleLambda moduleLambda2 = new ModuleLambda(6);
                Observable confirmedFiltered = confirmed.n(new LambdaAdapter3(6, moduleLambda2));
                OperationListPM$cancelOperationClick$1$5 operationListPM$cancelOperationClick$1$5 = new OperationListPM$cancelOperationClick$1$5(1, operationListPM.cancelReasonDialog, DialogControl.class, "showForResult", "showForResult(Ljava/lang/Object;)Lio/reactivex/Maybe;", 0);
                IndexedMapper indexedMapper2 = new IndexedMapper(18, operationListPM$cancelOperationClick$1$5);
                // The reason dialog opens through cancelReasonDialog.showForResult only after the
                // confirm step has emitted, and its emitted value feeds the final request.
                ObservableSwitchMapMaybe reasons = new ObservableSwitchMapMaybe<>(confirmedFiltered, indexedMapper2);
                OperationListActions2 operationListActions22 = new OperationListActions2(operationListPM, 18);
                LambdaAdapter3 lambdaAdapter32 = new LambdaAdapter3(7, operationListActions22);
                // switchMapSingle runs the request built by OperationListActions2 for each reason
                // and disposes a pending request when a newer reason arrives. l is then applied
                // with the PM's scheduler.
                return new ObservableSwitchMapSingle<>(reasons, lambdaAdapter32).l(operationListPM.scheduler);
            }
            default: {
                Intrinsics.checkNotNullParameter((Observable) obj, "$this$action");
                TimeUnit timeUnit3 = TimeUnit.MILLISECONDS;
                // Resend taps are throttled to one per 300 ms, as in the other click branches.
                io.reactivex.Observable throttled3 = ((Observable) obj).throttleFirst(300L, timeUnit3);
                OperationListPM$resendOperationClick$1$1 operationListPM$resendOperationClick$1$1 = new OperationListPM$resendOperationClick$1$1(1, operationListPM, OperationListPM.class, "showOutOfSyncDateDialogOrSkip", "showOutOfSyncDateDialogOrSkip(Ljava/lang/Object;)Lio/reactivex/Maybe;", 0);
                FunctionWrapper functionWrapper2 = new FunctionWrapper(18, operationListPM$resendOperationClick$1$1);
                // As with new sale, resend first waits on showOutOfSyncDateDialogOrSkip, and only
                // an emitted value continues.
                ObservableSwitchMapMaybe switchMapped2 = new ObservableSwitchMapMaybe<>(throttled3, functionWrapper2);
                OperationListActions operationListActions3 = new OperationListActions(operationListPM, 9);
                unnamed.MappingFunction functionAdapter2 = new unnamed.MappingFunction(17, operationListActions3);
                // flatMapSingle runs one resend Single per value and merges them, so later resends
                // do not cancel earlier ones, unlike the switchMap steps above.
                Observable resent = new ObservableFlatMapSingle<>(switchMapped2, functionAdapter2);
                OperationListPM$resendOperationClick$1$3 operationListPM$resendOperationClick$1$3 = new OperationListPM$resendOperationClick$1$3(1, operationListPM, OperationListPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                ConsumerAdapter4 consumerAdapter4 = new ConsumerAdapter4(4, operationListPM$resendOperationClick$1$3);
                // Each resend result is sent through sendMessage as a navigation message, then
                // emitted unchanged.
                return resent.doOnNext(consumerAdapter4);
            }
        }
    }
}
