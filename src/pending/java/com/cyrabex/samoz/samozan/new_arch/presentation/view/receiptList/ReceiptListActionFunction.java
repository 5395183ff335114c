/*
 * Builds one of four reactive pipelines for the receipt list model, picked by the mode given at
 * construction. Modes 0, 1 and 2 each take a stream of UI events, keep only the first event in
 * each 300 ms window, turn each event into a navigation message with the model's helpers, and pass
 * every message to the model's sendMessage as a side effect. Any other mode takes a Boolean load
 * result: true passes through unchanged, and anything else emits an upload error message and maps
 * it onward.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList;

import io.reactivex.internal.operators.mixed.ObservableSwitchMapMaybe;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.ConsumerAdapter3;
import unnamed.ConsumerAdapter4;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import unnamed.IndexedMapper;
import unnamed.LambdaAdapter;
import unnamed.LambdaAdapter2;
import unnamed.MapFunction;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import unnamed.ReceiptModuleFunction;
import unnamed.ReceiptListFunction;
import io.reactivex.internal.functions.Functions;

public final class ReceiptListActionFunction implements Function1 {

    /**
     * Values 0, 1 and 2 get their own branches; every other value uses the default branch, which
     * expects a Boolean rather than an Observable. ReceiptListOperationFunction passes 3 to reach
     * it.
     */
    public final int mode;
    public final ReceiptListPM pm;

    public ReceiptListActionFunction(ReceiptListPM pm, int mode) {
        this.mode = mode;
        this.pm = pm;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (mode) {
            case 0:
                {
                    Observable observable = (Observable) p1;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // throttleFirst lets one event through and drops the rest for 300 ms, so rapid
                    // taps give one message; for example, taps at 0, 120 and 350 ms emit at 0 and
                    // 350.
                    Observable timed = observable.throttleFirst(300L, unit);
                    ReceiptListPM model;
                    ReceiptListFunction function = new ReceiptListFunction(model = pm, 23);
                    LambdaAdapter2 adapter = new LambdaAdapter2(6, function);
                    Observable mapped = new ObservableMap<>(timed, adapter);
                    ReceiptListPM$helpAction$1$2 sendMessage = new ReceiptListPM$helpAction$1$2(1, model, ReceiptListPM.class,
                            "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                    // doOnNext only acts when the returned Observable is subscribed, because the
                    // operators here build a lazy chain.
                    return mapped.doOnNext(new ConsumerAdapter3(21, sendMessage));
                }
            case 1:
                {
                    Observable observable = (Observable) p1;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    Observable timed = observable.throttleFirst(300L, unit);
                    ReceiptListPM model;
                    ReceiptListOperationFunction operationFunction = new ReceiptListOperationFunction(model = pm, 0);
                    MapFunction singleFunction = new MapFunction(7, operationFunction);
                    // flatMapSingle runs the Operation lookup from ReceiptListOperationFunction
                    // mode 0 for each click that gets through, so lookups can overlap and finish
                    // in any order.
                    Observable messages = new ObservableFlatMapSingle<>(timed, singleFunction);
                    ReceiptListPM$operationClickAction$1$2 sendMessage = new ReceiptListPM$operationClickAction$1$2(1, model,
                            ReceiptListPM.class, "sendMessage",
                            "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                    return messages.doOnNext(new ConsumerAdapter4(23, sendMessage));
                }
            case 2:
                {
                    Observable observable = (Observable) p1;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    Observable timed = observable.throttleFirst(300L, unit);
                    ReceiptListPM model;
                    ReceiptListPM$resendOperationAction$1$1 showDialog = new ReceiptListPM$resendOperationAction$1$1(1, model = pm,
                            ReceiptListPM.class, "showOutOfSyncDateDialogOrSkip",
                            "showOutOfSyncDateDialogOrSkip(Ljava/lang/Object;)Lio/reactivex/Maybe;", 0);
                    IndexedMapper mapper = new IndexedMapper(27, showDialog);
                    // switchMapMaybe disposes the pending Maybe when a new resend event arrives,
                    // and a Maybe that completes empty sends nothing on for that event.
                    ObservableSwitchMapMaybe maybe = new ObservableSwitchMapMaybe<>(timed, mapper);
                    ReceiptListFunction function = new ReceiptListFunction(model, 24);
                    LambdaAdapter2 adapter = new LambdaAdapter2(7, function);
                    Observable messages = new ObservableFlatMapSingle<>(maybe, adapter);
                    ReceiptListPM$resendOperationAction$1$3 sendMessage = new ReceiptListPM$resendOperationAction$1$3(1, model,
                            ReceiptListPM.class, "sendMessage",
                            "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                    return messages.doOnNext(new ConsumerAdapter3(22, sendMessage));
                }
            default:
                {
                    Boolean hasLoaded = (Boolean) p1;
                    Boolean loaded = Boolean.TRUE;
                    Observable result;
                    // Only a true value counts as loaded; for example, input false takes the else
                    // branch and emits the upload error text as a message.
                    if (hasLoaded.equals(loaded)) {
                        result = Observable.just(loaded);
                    } else {
                        ReceiptListPM model = pm;
                        // The error path starts from a single localized string, so it emits once
                        // and then completes.
                        Observable errorText = Observable.just(model.resources.getString(com.gnivts.selfemployed.R.string.upload_error_text));
                        ReceiptListPM$uploadAction$1$3$2 reference = ReceiptListPM$uploadAction$1$3$2.INSTANCE;
                        IndexedMapper mapper = new IndexedMapper(23, reference);
                        Observable mapped = new ObservableMap<>(errorText, mapper);
                        ReceiptListPM$uploadAction$1$3$3 sendMessage = new ReceiptListPM$uploadAction$1$3$3(1, model,
                                ReceiptListPM.class, "sendMessage",
                                "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                        Observable sent = mapped.doOnNext(new ConsumerAdapter3(20, sendMessage));
                        ReceiptModuleFunction moduleFunction = new ReceiptModuleFunction(17);
                        unnamed.MappingFunction adapter = new unnamed.MappingFunction(19, moduleFunction);
                        // The last map turns the sent message into this branch's output, so both
                        // branches return an Observable that the caller's flatMap can merge.
                        result = new ObservableMap<>(sent, adapter);
                    }
                    return result;
                }
        }
    }
}
