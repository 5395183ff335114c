/*
 * Turns the taxes screen's pay click stream into navigation messages. Clicks are throttled and
 * then kept only if a predicate built from the presentation model accepts them. Each kept click is
 * mapped twice, first by a presentation-model function and then by a fixed mapper. Each result
 * goes to a consumer that wraps sendMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.DispatchingConsumer;
import io.reactivex.internal.operators.observable.ObservableFilter;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionAdapter2;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.ModuleBuilder;
import io.reactivex.Observable;
import unnamed.ResultRegistration;
import unnamed.TaxesPmLambda;

public final class PayEnsTaxAction implements Function1 {

    public final TaxesScreenPM pm;

    public PayEnsTaxAction(TaxesScreenPM taxesScreenPM) {
        this.pm = taxesScreenPM;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Observable clicks = (Observable) obj;
        Intrinsics.checkNotNullParameter(clicks, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        ObservableThrottleFirstTimed timed = clicks.throttleDefault();
        // Filtering comes before mapping, so a rejected click never reaches the presentation-model
        // mapper and never produces a message.
        ObservableFilter filtered = new ObservableFilter<>(timed, new ResultRegistration(8, new TaxesPmLambda(this.pm, 3)));
        ResultRegistration mapper = new ResultRegistration(9, new TaxesPmLambda(this.pm, 4));
        // The maps run in order: the inner map's output is the outer map's input.
        Observable mapped = new ObservableMap<>(new ObservableMap<>(filtered, mapper), new FunctionAdapter2(23, new ModuleBuilder(20)));
        TaxesScreenPM$payEnsTaxClick$1$4 taxesScreenPM$payEnsTaxClick$1$4 = new TaxesScreenPM$payEnsTaxClick$1$4(1, this.pm, TaxesScreenPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        DispatchingConsumer consumer = new DispatchingConsumer(12, taxesScreenPM$payEnsTaxClick$1$4);
        // Errors reach RxJava's global handler and end the subscription. The caller disposes the
        // returned handle.
        return mapped.subscribe(consumer, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
    }
}
