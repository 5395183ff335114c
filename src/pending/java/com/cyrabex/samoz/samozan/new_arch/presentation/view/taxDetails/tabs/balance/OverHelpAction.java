/*
 * Builds the subscription behind a help click on the tax balance tab. Clicks are throttled, and
 * each click that passes is mapped by a function built from the resource provider. The results go
 * to a consumer that wraps the presentation model's sendMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.balance;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.DispatchingConsumer;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import unnamed.ResourceLambda;
import unnamed.ResourceProvider2;
import unnamed.ResultRegistration;

public final class OverHelpAction implements Function1 {

    public final TaxBalancePM pm;
    public final ResourceProvider2 resources;

    public OverHelpAction(TaxBalancePM taxBalancePM, ResourceProvider2 resourceProvider) {
        this.pm = taxBalancePM;
        this.resources = resourceProvider;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Observable clicks = (Observable) obj;
        Intrinsics.checkNotNullParameter(clicks, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // throttleFirst-style timing keeps only the first tap in each window, so a burst of rapid
        // taps sends a single help message.
        ObservableThrottleFirstTimed timed = clicks.throttleDefault();
        ResultRegistration mapper = new ResultRegistration(5, new ResourceLambda(this.resources, 1));
        Observable mapped = new ObservableMap<>(timed, mapper);
        DispatchingConsumer consumer = new DispatchingConsumer(4, new TaxBalancePM$overHelpAction$1$2(1, this.pm, TaxBalancePM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0));
        // The caller owns the returned Disposable. Errors reach RxJava's global handler and end
        // the subscription.
        return mapped.subscribe(consumer, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
    }
}
