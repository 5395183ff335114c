/*
 * Holds two presentation-model actions chosen by the action code. Code 0 submits the termination
 * and passes the shown result dialog's answer to resultCommand. Any other code turns throttled
 * help clicks into navigation messages. Both return a stream without subscribing to it, and both
 * take their use case, dialog, command and args from the same presentation model.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;
import io.reactivex.internal.operators.single.SingleFlatMapMaybe;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.widget.DialogControl;
import unnamed.ConsumerAdapter;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DispatchingConsumer;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.ResultMapper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import unnamed.SingleDoOnSuccess;
import unnamed.SubmitTerminationLambda;
import kotlin.Unit;
import io.reactivex.functions.Consumer;

public final class TerminationActions implements Function1 {
    /**
     * Fixed at construction. Only 0 is special; every other value takes the help branch.
     */
    public final int action;
    public final SubmitTerminationOtherTaxRegimePM pm;

    public TerminationActions(SubmitTerminationOtherTaxRegimePM submitTerminationOtherTaxRegimePM, int i) {
        this.action = i;
        this.pm = submitTerminationOtherTaxRegimePM;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0: {
                // submit the termination, show the result dialog and pass its result on
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                SubmitTerminationOtherTaxRegimePM pm = this.pm;
                // The request is built from pm.args. If it fails, the Maybe ends with that error,
                // so neither the dialog nor resultCommand is reached.
                Single submitRequest = pm.submitUseCase.execute(pm.args);
                SubmitTerminationLambda onSubmitted = new SubmitTerminationLambda(pm, 4);
                SingleDoOnSuccess submitted = submitRequest.doOnSuccess(new ConsumerAdapter(24, onSubmitted));
                // Reference to resultDialog.showForResult: the submit response becomes the
                // dialog's data, and the returned Maybe carries the dialog's result.
                SubmitTerminationOtherTaxRegimePM$submitTerminationAction$1$3$2 showForResult = new SubmitTerminationOtherTaxRegimePM$submitTerminationAction$1$3$2(1,
                        pm.resultDialog, DialogControl.class, "showForResult", "showForResult(Ljava/lang/Object;)Lio/reactivex/Maybe;", 0);
                FunctionAdapter showDialog = new FunctionAdapter(7, showForResult);
                // flatMapMaybe shows the dialog only after the submit Single has succeeded and its
                // success hook has run.
                Maybe dialogResult = new SingleFlatMapMaybe<>(submitted, showDialog);
                SubmitTerminationOtherTaxRegimePM$submitTerminationAction$1$3$3 accept = new SubmitTerminationOtherTaxRegimePM$submitTerminationAction$1$3$3(1,
                        pm.resultCommand.getConsumer(), Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0);
                // The result reaches resultCommand's consumer only when the Maybe emits a value;
                // an empty completion skips it.
                return dialogResult.doOnSuccess(new DispatchingConsumer(7, accept));
            }
            default: {
                // help action: throttled clicks are turned into a navigation message
                Observable clicks = (Observable) obj;
                Intrinsics.checkNotNullParameter(clicks, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // throttleFirst passes the first click and drops the rest for 300 ms. For clicks
                // at 0, 100, 250 and 400 ms, only those at 0 and 400 get through.
                Observable throttled = clicks.throttleFirst(300L, unit);
                SubmitTerminationOtherTaxRegimePM pm = this.pm;
                SubmitTerminationLambda helpMessage = new SubmitTerminationLambda(pm, 5);
                ResultMapper mapper = new ResultMapper(2, helpMessage);
                // Each click that gets through is mapped by helpMessage to exactly one message.
                Observable messages = new ObservableMap<>(throttled, mapper);
                SubmitTerminationOtherTaxRegimePM$helpAction$1$2 sendMessage = new SubmitTerminationOtherTaxRegimePM$helpAction$1$2(1,
                        pm, SubmitTerminationOtherTaxRegimePM.class, "sendMessage",
                        "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                // Each message is sent as it passes. The caller subscribes to the returned stream
                // and handles its errors.
                return messages.doOnNext(new DispatchingConsumer(6, sendMessage));
            }
        }
    }
}
