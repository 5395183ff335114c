/*
 * Builds the presenter's reactive action chains, one per kind: 0 resends an operation, 1 opens a
 * clicked operation's receipt, and any other value cancels an operation through two dialogs. Every
 * chain first drops taps that arrive within 300 ms of an accepted one. Dialog steps use switchMap,
 * so a new tap disposes a dialog result still pending from an earlier one. The resend and open
 * chains end by sending each result as a navigation message.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals;

import io.reactivex.internal.operators.mixed.ObservableSwitchMapMaybe;
import io.reactivex.internal.operators.mixed.ObservableSwitchMapSingle;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.widget.DialogControl;
import unnamed.ConsumerAdapter3;
import unnamed.ConsumerAdapter4;
import unnamed.DispatchFunction;
import kotlin.jvm.functions.Function1;
import unnamed.IndexedActionWrapper;
import unnamed.IndexedMapper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.MaybeFunctionAdapter;
import unnamed.ReceiptModuleFunction;
import unnamed.ReceiptModuleLambda;
import unnamed.ReceiptsForAccrualsActionLambda;
import unnamed.ReceiptsForAccrualsFunction;
import unnamed.ResultMapper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;

public final class ReceiptsAccrualsActionFactory implements Function1 {
    /**
     * Chooses the chain built in invoke; every value other than 0 and 1 falls to the cancel chain.
     */
    public final int kind;
    public final ReceiptsForAccrualsPM presenter;

    public ReceiptsAccrualsActionFactory(ReceiptsForAccrualsPM receiptsForAccrualsPM, int id) {
        this.kind = id;
        this.presenter = receiptsForAccrualsPM;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable observable = (Observable) obj;
        switch (this.kind) {
            case 0: {
                // resend an operation, asking about an out-of-sync date first when needed
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // throttleFirst passes the first tap and drops the rest of its 300 ms window: taps
                // at 0, 100 and 350 ms let through only 0 and 350.
                io.reactivex.Observable throttled = observable.throttleFirst(300L, timeUnit);
                ReceiptsForAccrualsPM presenter = this.presenter;
                ReceiptsForAccrualsPM$resendOperationAction$1$1 showDateDialog = new ReceiptsForAccrualsPM$resendOperationAction$1$1(1,
                        presenter, ReceiptsForAccrualsPM.class, "showOutOfSyncDateDialogOrSkip",
                        "showOutOfSyncDateDialogOrSkip(Ljava/lang/Object;)Lio/reactivex/Maybe;", 0);
                // The out-of-sync date step returns a Maybe; if it completes empty, that tap stops
                // here, and a newer tap replaces one whose dialog is still pending.
                ObservableSwitchMapMaybe afterDialog = new ObservableSwitchMapMaybe<>(throttled, new ResultMapper(0, showDateDialog));
                // flatMapSingle runs resends side by side, so a later tap does not cancel an
                // earlier resend already in progress.
                Observable resent = new ObservableFlatMapSingle<>(afterDialog,
                        new DispatchFunction(6, new ReceiptsForAccrualsActionLambda(presenter, 5)));
                ReceiptsForAccrualsPM$resendOperationAction$1$3 sendMessage = new ReceiptsForAccrualsPM$resendOperationAction$1$3(1,
                        presenter, ReceiptsForAccrualsPM.class, "sendMessage",
                        "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                // sendMessage takes a NavigationMessage, so each resend result is sent as
                // navigation after it arrives.
                return resent.doOnNext(new ConsumerAdapter4(25, sendMessage));
            }
            case 1: {
                // open the clicked operation
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                io.reactivex.Observable throttled = observable.throttleFirst(300L, timeUnit);
                ReceiptsForAccrualsPM presenter = this.presenter;
                // Each throttled click loads its receipt through OperationClickMapper;
                // flatMapSingle lets earlier loads finish even when new clicks arrive.
                Observable opened = new ObservableFlatMapSingle<>(throttled,
                        new IndexedActionWrapper(14, new OperationClickMapper(presenter)));
                ReceiptsForAccrualsPM$operationClickAction$1$2 sendMessage = new ReceiptsForAccrualsPM$operationClickAction$1$2(1,
                        presenter, ReceiptsForAccrualsPM.class, "sendMessage",
                        "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                // The loaded receipt result is sent as a navigation message so the screen can open
                // it.
                return opened.doOnNext(new ConsumerAdapter3(23, sendMessage));
            }
            default: {
                // cancel an operation through two dialogs
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                Observable throttled = observable.throttleFirst(300L, timeUnit);
                // Only operations passing this predicate reach the cancel dialogs; the rest are
                // dropped silently.
                Observable filtered = throttled.filter(new IndexedActionWrapper(12, new ReceiptModuleLambda(29)));
                ReceiptsForAccrualsPM presenter = this.presenter;
                IndexedActionWrapper toDialogData = new IndexedActionWrapper(13, new ReceiptsForAccrualsFunction(presenter, 2));
                // The presenter function turns each operation into the argument for the first
                // dialog.
                ObservableMap mapped = new ObservableMap<>(filtered, toDialogData);
                ReceiptsForAccrualsPM$cancelOperationAction$1$3 showCancelDialog = new ReceiptsForAccrualsPM$cancelOperationAction$1$3(1,
                        presenter.cancelOperations, DialogControl.class, "showForResult",
                        "showForResult(Ljava/lang/Object;)Lio/reactivex/Maybe;", 0);
                // showForResult on cancelOperations emits once the user answers; a new tap while
                // this dialog is open replaces the earlier wait.
                Observable confirmed = new ObservableSwitchMapMaybe<>(mapped, new MaybeFunctionAdapter(29, showCancelDialog));
                // Only dialog results passing this check move on to the second dialog.
                Observable accepted = confirmed.filter(new DispatchFunction(1, new ReceiptModuleFunction(26)));
                ReceiptsForAccrualsPM$cancelOperationAction$1$5 showNextDialog = new ReceiptsForAccrualsPM$cancelOperationAction$1$5(1,
                        presenter.resendOperations, DialogControl.class, "showForResult",
                        "showForResult(Ljava/lang/Object;)Lio/reactivex/Maybe;", 0);
                // The second dialog runs through the resendOperations control, again replacing any
                // earlier answer that is still pending.
                ObservableSwitchMapMaybe answered = new ObservableSwitchMapMaybe<>(accepted, new IndexedMapper(28, showNextDialog));
                // The final Single acts on each answer; switchMapSingle disposes an unfinished
                // earlier one, and subscribeOn makes the whole chain subscribe on the presenter's
                // onShowHandler scheduler.
                return new ObservableSwitchMapSingle<>(answered,
                        new DispatchFunction(2, new ReceiptsForAccrualsActionLambda(presenter, 2))).subscribeOn(presenter.onShowHandler);
            }
        }
    }
}
