/*
 * Converts partner link clicks on the default app selection screen into navigation. Clicks are
 * throttled to one per 300 ms window. Each surviving click is mapped through a shared singleton
 * function, and the result is handed to the model's sendMessage, whose signature takes a
 * navigation message. The returned Observable does nothing until it is subscribed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectDefaultApp;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.ConsumerAdapter2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import unnamed.ResultMapper;
import io.reactivex.internal.functions.Functions;

public final class PartnerLinkClickAction implements Function1 {
    public final SoftposSelectDefaultServicePM pm;

    public PartnerLinkClickAction(SoftposSelectDefaultServicePM softposSelectDefaultServicePM) {
        this.pm = softposSelectDefaultServicePM;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Observable observable2 = (Observable) obj;
        Intrinsics.checkNotNullParameter(observable2, "$this$action");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Observable throttled = observable2.throttleFirst(300L, timeUnit);
        SoftposSelectDefaultServicePM$partnerLinkClick$1$1 softposSelectDefaultServicePM$partnerLinkClick$1$1 = SoftposSelectDefaultServicePM$partnerLinkClick$1$1.INSTANCE;
        ResultMapper mapper = new ResultMapper(6, softposSelectDefaultServicePM$partnerLinkClick$1$1);
        // Building ObservableMap directly behaves like calling map() on the throttled stream.
        // Mapping runs after throttling, so dropped clicks never reach the mapper.
        Observable mapped = new ObservableMap<>(throttled, mapper);
        SoftposSelectDefaultServicePM$partnerLinkClick$1$2 softposSelectDefaultServicePM$partnerLinkClick$1$2 = new SoftposSelectDefaultServicePM$partnerLinkClick$1$2(1, this.pm, SoftposSelectDefaultServicePM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        // doOnNext sends the message as a side effect and passes the mapped value downstream
        // unchanged.
        return mapped.doOnNext(new ConsumerAdapter2(4, softposSelectDefaultServicePM$partnerLinkClick$1$2));
    }
}
