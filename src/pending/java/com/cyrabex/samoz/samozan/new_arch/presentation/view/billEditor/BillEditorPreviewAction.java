package com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.BillEditorHandlers;
import unnamed.ConsumerAdapter;
import unnamed.DelegatingCallback;
import unnamed.DispatchingConsumer;
import unnamed.DoOnEachObservable;
import unnamed.EmptyDisposable2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MapObservable;
import unnamed.MapperAdapter;
import unnamed.Observable2;
import unnamed.SwitchLambda;

/* Builds the preview and add-email action chains, selected by actionId. */
public final class BillEditorPreviewAction implements Function1 {
    /**
     * 0 builds the preview chain; any other value builds the add-email chain.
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
                Observable2 clicks = (Observable2) obj;
                Intrinsics.checkNotNullParameter(clicks, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                Observable2 throttled = clicks.throttleFirst();
                BillEditorHandlers handler0 = new BillEditorHandlers(this.presenter, 0);
                ConsumerAdapter consumer = new ConsumerAdapter(1, handler0);
                EmptyDisposable2.NoOpConsumer noOpConsumer = EmptyDisposable2.NO_OP_CONSUMER;
                EmptyDisposable2.NoOpAction noOpAction = EmptyDisposable2.NO_OP_ACTION;
                // Handler 0 runs on each throttled click before handler 1 maps it.
                DoOnEachObservable started = throttled.doOnEach(consumer, noOpConsumer, noOpAction);
                BillEditorHandlers handler1 = new BillEditorHandlers(this.presenter, 1);
                MapObservable mapped = new MapObservable<>(started, new MapperAdapter(27, handler1));
                SwitchLambda w = new SwitchLambda(21);
                // The result of handler 1 is mapped a second time before sending. Both maps run
                // once per click, in this order.
                Observable2 messages = new MapObservable<>(mapped, new MapperAdapter(28, w));
                BillEditorPM$previewAction$1$4 billEditorPM$previewAction$1$4 = new BillEditorPM$previewAction$1$4(1, this.presenter, BillEditorPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                // Only emitted items reach sendMessage. Errors and completion pass through
                // untouched.
                return messages.doOnEach(new DispatchingConsumer(19, billEditorPM$previewAction$1$4), noOpConsumer, noOpAction);
            default:
                Observable2 clicks2 = (Observable2) obj;
                Intrinsics.checkNotNullParameter(clicks2, "$this$action");
                TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                ObservableThrottleFirstTimed throttled2 = clicks2.throttleFirst();
                SwitchLambda w2 = new SwitchLambda(22);
                DelegatingCallback mapper = new DelegatingCallback(5, w2);
                // The add-email mapping takes no presenter state. The presenter is used only for
                // sendMessage below.
                Observable2 messages2 = new MapObservable<>(throttled2, mapper);
                BillEditorPM$addEmailAction$1$2 billEditorPM$addEmailAction$1$2 = new BillEditorPM$addEmailAction$1$2(1, this.presenter, BillEditorPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                return messages2.doOnEach(new DispatchingConsumer(20, billEditorPM$addEmailAction$1$2), EmptyDisposable2.NO_OP_CONSUMER, EmptyDisposable2.NO_OP_ACTION);
        }
    }
}
