/*
 * Returns one of two Rx chains built on an input Observable, chosen by actionId. Both chains keep
 * only the first item in each 300 ms window. Both end by passing each resulting message to the
 * presenter's sendMessage and emitting it downstream. The preview chain runs a presenter side
 * effect, maps through a presenter handler, then maps again to a message. The other chain maps
 * each click to a message in a single step.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.BillEditorHandlers;
import unnamed.ConsumerAdapter;
import unnamed.DelegatingCallback;
import unnamed.DispatchingConsumer;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.MapperAdapter;
import io.reactivex.Observable;
import unnamed.SwitchLambda;

/* Builds the preview and add-email action chains, selected by actionId. */
public final class BillEditorPreviewAction implements Function1 {
    /**
     * 0 selects the preview chain; any other value selects the add-email chain.
     */
    public final int actionId;
    public final BillEditorPM presenter;

    public BillEditorPreviewAction(BillEditorPM billEditorPM, int i) {
        this.actionId = i;
        this.presenter = billEditorPM;
    }

    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                Observable clicks = (Observable) obj;
                Intrinsics.checkNotNullParameter(clicks, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                Observable throttled = clicks.throttleFirst(300L, timeUnit);
                BillEditorHandlers handler0 = new BillEditorHandlers(this.presenter, 0);
                ConsumerAdapter consumer = new ConsumerAdapter(1, handler0);
                io.reactivex.functions.Consumer noOpConsumer = Functions.emptyConsumer();
                io.reactivex.functions.Action noOpAction = Functions.EMPTY_ACTION;
                // Handler 0 runs per accepted click before the value is mapped.
                Observable started = throttled.doOnNext(consumer);
                BillEditorHandlers handler1 = new BillEditorHandlers(this.presenter, 1);
                // Handler 1 produces an intermediate value from the presenter.
                ObservableMap mapped = new ObservableMap<>(started, new MapperAdapter(27, handler1));
                SwitchLambda w = new SwitchLambda(21);
                // The second map turns that intermediate value into the message sent at 349.
                Observable messages = new ObservableMap<>(mapped, new MapperAdapter(28, w));
                BillEditorPM$previewAction$1$4 billEditorPM$previewAction$1$4 = new BillEditorPM$previewAction$1$4(1, this.presenter, BillEditorPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                return messages.doOnNext(new DispatchingConsumer(19, billEditorPM$previewAction$1$4));
            default:
                Observable clicks2 = (Observable) obj;
                Intrinsics.checkNotNullParameter(clicks2, "$this$action");
                TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                Observable throttled2 = clicks2.throttleFirst(300L, timeUnit2);
                // This mapper is built without the presenter, so the message depends only on the
                // click stream.
                SwitchLambda w2 = new SwitchLambda(22);
                DelegatingCallback mapper = new DelegatingCallback(5, w2);
                Observable messages2 = new ObservableMap<>(throttled2, mapper);
                BillEditorPM$addEmailAction$1$2 billEditorPM$addEmailAction$1$2 = new BillEditorPM$addEmailAction$1$2(1, this.presenter, BillEditorPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                // Each message goes to the presenter's sendMessage and is still emitted
                // downstream.
                return messages2.doOnNext(new DispatchingConsumer(20, billEditorPM$addEmailAction$1$2));
        }
    }
}
