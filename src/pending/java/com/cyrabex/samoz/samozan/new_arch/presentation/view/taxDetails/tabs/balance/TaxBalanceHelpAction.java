/*
 * Builds one of two help-click subscriptions for the tax balance tab, chosen by mode when invoke
 * runs. Both branches throttle the click stream and map each click that passes with a function
 * built from the resource provider. Each branch then hands the result to a consumer that wraps the
 * presentation model's sendMessage. The branches differ only in the mapping function and in which
 * sendMessage reference they use.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.balance;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.DispatchingConsumer;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionAdapter2;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import unnamed.ResourceLambda;
import unnamed.ResourceMessageLambda;
import unnamed.ResourceProvider2;

public final class TaxBalanceHelpAction implements Function1 {

    // 0 builds the penalty help action, anything else the over/under payment help action
    public final int mode;
    public final TaxBalancePM pm;
    public final ResourceProvider2 resources;

    public TaxBalanceHelpAction(TaxBalancePM taxBalancePM, ResourceProvider2 resourceProvider, int i) {
        this.mode = i;
        this.pm = taxBalancePM;
        this.resources = resourceProvider;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        // Any mode other than 0 falls to the default branch, so mode 1 and mode -3 both build the
        // over/under payment action.
        switch (i) {
            case 0:
                Observable clicks = (Observable) obj;
                // A null stream throws before anything subscribes, in either branch.
                Intrinsics.checkNotNullParameter(clicks, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                ObservableThrottleFirstTimed timed = clicks.throttleDefault();
                FunctionAdapter2 mapper = new FunctionAdapter2(13, new ResourceLambda(this.resources, 2));
                Observable mapped = new ObservableMap<>(timed, mapper);
                DispatchingConsumer consumer = new DispatchingConsumer(8, new TaxBalancePM$penaltyHelpAction$1$2(1, this.pm, TaxBalancePM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0));
                return mapped.subscribe(consumer, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
            default:
                Observable clicks2 = (Observable) obj;
                Intrinsics.checkNotNullParameter(clicks2, "$this$action");
                TimeUnit unit2 = TimeUnit.MILLISECONDS;
                ObservableThrottleFirstTimed timed2 = clicks2.throttleDefault();
                // This branch's mapper wraps a different resource-based function than case 0, so
                // changing one branch's mapping leaves the other untouched.
                FunctionAdapter2 mapper2 = new FunctionAdapter2(14, new ResourceMessageLambda(14, this.resources));
                Observable mapped2 = new ObservableMap<>(timed2, mapper2);
                DispatchingConsumer consumer2 = new DispatchingConsumer(9, new TaxBalancePM$overUnHelpAction$1$2(1, this.pm, TaxBalancePM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0));
                // The returned Disposable is the only handle on the subscription. Errors go to
                // RxJava's global handler.
                return mapped2.subscribe(consumer2, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
        }
    }
}
