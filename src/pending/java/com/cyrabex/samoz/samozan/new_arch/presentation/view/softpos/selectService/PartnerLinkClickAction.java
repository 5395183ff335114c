/*
 * Handles partner link clicks on the service selection screen. The click stream is throttled, each
 * remaining click is mapped by a singleton function, and the mapped value goes to the service
 * selection model's sendMessage as a navigation message. No work starts until something subscribes
 * to the returned stream.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectService;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.ConsumerAdapter3;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionAdapter3;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

public final class PartnerLinkClickAction implements Function1 {
    public final SoftposSelectServicePM pm;

    public PartnerLinkClickAction(SoftposSelectServicePM softposSelectServicePM) {
        this.pm = softposSelectServicePM;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Observable observable2 = (Observable) obj;
        Intrinsics.checkNotNullParameter(observable2, "$this$action");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Clicks at 0, 100 and 310 ms produce two events, at 0 and 310, since only the first click
        // in each 300 ms window passes.
        Observable throttled = observable2.throttleFirst(300L, timeUnit);
        SoftposSelectServicePM$partnerLinkClick$1$1 softposSelectServicePM$partnerLinkClick$1$1 = SoftposSelectServicePM$partnerLinkClick$1$1.INSTANCE;
        FunctionAdapter3 mapper = new FunctionAdapter3(2, softposSelectServicePM$partnerLinkClick$1$1);
        Observable mapped = new ObservableMap<>(throttled, mapper);
        SoftposSelectServicePM$partnerLinkClick$1$2 softposSelectServicePM$partnerLinkClick$1$2 = new SoftposSelectServicePM$partnerLinkClick$1$2(1, this.pm, SoftposSelectServicePM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        // The message is sent per event through doOnNext, so the mapped value still flows on to
        // the subscriber after navigation is requested.
        return mapped.doOnNext(new ConsumerAdapter3(2, softposSelectServicePM$partnerLinkClick$1$2));
    }
}
