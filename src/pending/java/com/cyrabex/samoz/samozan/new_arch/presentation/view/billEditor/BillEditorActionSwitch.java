/*
 * Builds one of three Rx chains from an input Observable, chosen by the actionId fixed at
 * construction. Every chain first keeps only the first item in each 300 ms window. Case 0 runs
 * presenter handlers around a Single-producing step and ends by sending a navigation message. Case
 * 1 maps straight to a message and sends it. Any other id saves each string through the
 * presenter's jobsInteractor. All handlers share the one presenter, and nothing runs until the
 * returned Observable is subscribed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor;

import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.BillEditorAction;
import unnamed.BillEditorHandlers;
import unnamed.ConsumerAdapter;
import unnamed.DelegatingCallback;
import unnamed.DispatchingConsumer;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import unnamed.SingleMapperAdapter;

/* Builds the save, help and new-email action chains, selected by actionId. */
public final class BillEditorActionSwitch implements Function1 {
    /**
     * 0 and 1 pick their own chains; every other value, for example 5, falls through to the email
     * chain.
     */
    public final int actionId;
    public final BillEditorPM presenter;

    public BillEditorActionSwitch(BillEditorPM billEditorPM, int i) {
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
                ConsumerAdapter consumer = new ConsumerAdapter(3, new BillEditorAction(this.presenter, 5));
                io.reactivex.functions.Consumer noOpConsumer = Functions.emptyConsumer();
                io.reactivex.functions.Action noOpAction = Functions.EMPTY_ACTION;
                // Handler 5 runs once per accepted click, before any mapping.
                Observable started = throttled.doOnNext(consumer);
                BillEditorHandlers handler9 = new BillEditorHandlers(this.presenter, 9);
                DelegatingCallback mapper7 = new DelegatingCallback(7, handler9);
                // Handler 9 turns each click into the value that the remaining steps work on.
                Observable mapped = new ObservableMap<>(started, mapper7);
                BillEditorHandlers handler10 = new BillEditorHandlers(this.presenter, 10);
                // Handler 10 sees each mapped value before the Single step starts.
                Observable beforeSave = mapped.doOnNext(new ConsumerAdapter(4, handler10));
                BillEditorHandlers handler11 = new BillEditorHandlers(this.presenter, 11);
                DelegatingCallback mapper8 = new DelegatingCallback(8, handler11);
                // Each item is replaced by the success value of the Single from handler 11;
                // flatMap does not wait for one Single to finish before subscribing to the next.
                Observable saved = new ObservableFlatMapSingle<>(beforeSave, mapper8);
                BillEditorHandlers handler12 = new BillEditorHandlers(this.presenter, 12);
                // Handler 12 sees each Single result before it is mapped to a message.
                Observable afterSave = saved.doOnNext(new ConsumerAdapter(5, handler12));
                BillEditorHandlers handler8 = new BillEditorHandlers(this.presenter, 8);
                DelegatingCallback mapper6 = new DelegatingCallback(6, handler8);
                // Handler 8 turns the result into the message that sendMessage receives.
                Observable messages = new ObservableMap<>(afterSave, mapper6);
                BillEditorPM$saveAction$1$7 billEditorPM$saveAction$1$7 = new BillEditorPM$saveAction$1$7(1, this.presenter, BillEditorPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                // Each message goes to the presenter's sendMessage and is also emitted downstream.
                return messages.doOnNext(new DispatchingConsumer(21, billEditorPM$saveAction$1$7));
            case 1:
                Observable clicks2 = (Observable) obj;
                Intrinsics.checkNotNullParameter(clicks2, "$this$action");
                TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                Observable throttled2 = clicks2.throttleFirst(300L, timeUnit2);
                BillEditorHandlers handler13 = new BillEditorHandlers(this.presenter, 13);
                DelegatingCallback mapper9 = new DelegatingCallback(9, handler13);
                // Case 1 has no side-effect steps: handler 13 maps each throttled click directly
                // to the message.
                Observable messages2 = new ObservableMap<>(throttled2, mapper9);
                BillEditorPM$helpClick$1$2 billEditorPM$helpClick$1$2 = new BillEditorPM$helpClick$1$2(1, this.presenter, BillEditorPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                return messages2.doOnNext(new DispatchingConsumer(22, billEditorPM$helpClick$1$2));
            default:
                // Items here are passed to saveEmail(String), so this chain expects a stream of
                // email strings.
                Observable emails = (Observable) obj;
                Intrinsics.checkNotNullParameter(emails, "$this$action");
                TimeUnit timeUnit3 = TimeUnit.MILLISECONDS;
                Observable throttled3 = emails.throttleFirst(300L, timeUnit3);
                // jobsInteractor is read from the presenter when invoke runs, and saveEmail on it
                // is used as the mapper.
                BillEditorPM$onNewEmail$1$1 billEditorPM$onNewEmail$1$1 = new BillEditorPM$onNewEmail$1$1(1, this.presenter.jobsInteractor, IUserInteractor.class, "saveEmail", "saveEmail(Ljava/lang/String;)Lio/reactivex/Single;", 0);
                SingleMapperAdapter saveMapper = new SingleMapperAdapter(0, billEditorPM$onNewEmail$1$1);
                // Each email becomes the success value of its saveEmail Single; overlapping saves
                // are not forced into input order.
                Observable savedEmails = new ObservableFlatMapSingle<>(throttled3, saveMapper);
                BillEditorHandlers handler2 = new BillEditorHandlers(this.presenter, 2);
                // doAfterNext runs handler 2 only after downstream has received each saved result,
                // not before as doOnNext would.
                return savedEmails.doAfterNext(new ConsumerAdapter(2, handler2));
        }
    }
}
