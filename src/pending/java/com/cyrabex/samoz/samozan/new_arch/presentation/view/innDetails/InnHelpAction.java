/*
 * Turns clicks into messages for InvoiceDetails-free InnDetailsPM: after a 300 ms throttleFirst,
 * each click is mapped through an ActionWrapper built around an ActionDispatcher over the model.
 * Each mapped value is then passed to that model's sendMessage as a side effect of the returned
 * Observable.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.ActionDispatcher;
import unnamed.ActionWrapper;
import unnamed.DispatchConsumer;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;

public final class InnHelpAction implements Function1 {
    public final InnDetailsPM pm;

    public InnHelpAction(InnDetailsPM pm) {
        this.pm = pm;
    }

    @Override
    public final Object invoke(Object o) {
        Observable clicks = (Observable) o;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        io.reactivex.Observable throttled = clicks.throttleFirst(300L, unit);
        InnDetailsPM model;
        ActionDispatcher helpDialog = new ActionDispatcher(22, model = pm);
        ActionWrapper toMessage = new ActionWrapper(16, helpDialog);
        Observable messages = new ObservableMap<>(throttled, toMessage);
        // Bound reference to sendMessage on the same model the dispatcher was built with, so
        // mapping and sending use one instance; the name and signature strings describe that
        // method.
        InnDetailsPM$helpAction$1$2 sendReference = new InnDetailsPM$helpAction$1$2(1, model, InnDetailsPM.class, "sendMessage",
                "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        return messages.doOnNext(new DispatchConsumer(22, sendReference));
    }
}
