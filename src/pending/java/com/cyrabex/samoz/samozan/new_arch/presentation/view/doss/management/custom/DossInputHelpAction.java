package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import unnamed.ActionMapper;
import unnamed.DispatchConsumer;
import unnamed.Functions;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MapObservable;
import unnamed.NavigatorBinding;
import unnamed.Observable2;
import unnamed.PartnerRepository2;

/**
 * Help-click stream for the payment amount screen. Each kept click is mapped to a navigation
 * message through the navigator binding and handed to the presenter's sendMessage.
 */
public final class DossInputHelpAction implements Function1 {

    public final DossInputPaymentAmountPM presenter;
    public final PartnerRepository2 navigator;

    public DossInputHelpAction(DossInputPaymentAmountPM presenter, PartnerRepository2 navigator) {
        this.presenter = presenter;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object o) {
        Observable2 $this$action = (Observable2) o;
        Intrinsics.checkNotNullParameter($this$action, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Only the first click of a burst passes, so a double tap sends one help message, not two.
        ObservableThrottleFirstTimed throttled = $this$action.throttleFirst();
        Observable2 helpClicks = new MapObservable<>(throttled, new ActionMapper(4, new NavigatorBinding(navigator, 0)));
        return helpClicks.doOnEach(
                new DispatchConsumer(7, new DossInputPaymentAmountPM$helpAction$1$2(1, presenter,
                        DossInputPaymentAmountPM.class, "sendMessage",
                        "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)),
                Functions.EMPTY_CONSUMER,
                Functions.EMPTY_ACTION);
    }
}
