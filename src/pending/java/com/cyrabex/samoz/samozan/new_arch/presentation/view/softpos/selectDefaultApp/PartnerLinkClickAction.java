package com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectDefaultApp;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.ConsumerAdapter2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MapObservable;
import unnamed.Observable2;
import unnamed.ResultMapper;
import unnamed.EmptyDisposable2;

/**
 * Turns partner-link taps into navigation. Taps are throttled, and each kept tap is mapped to a
 * navigation message. That message is passed to the pm's sendMessage.
 */
public final class PartnerLinkClickAction implements Function1 {
    public final SoftposSelectDefaultServicePM pm;

    public PartnerLinkClickAction(SoftposSelectDefaultServicePM softposSelectDefaultServicePM) {
        this.pm = softposSelectDefaultServicePM;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Observable2 observable2 = (Observable2) obj;
        Intrinsics.checkNotNullParameter(observable2, "$this$action");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        ObservableThrottleFirstTimed throttled = observable2.throttleFirst();
        SoftposSelectDefaultServicePM$partnerLinkClick$1$1 softposSelectDefaultServicePM$partnerLinkClick$1$1 = SoftposSelectDefaultServicePM$partnerLinkClick$1$1.INSTANCE;
        ResultMapper mapper = new ResultMapper(6, softposSelectDefaultServicePM$partnerLinkClick$1$1);
        // The mapped values must be NavigationMessage instances, since sendMessage only takes that
        // type.
        Observable2 mapped = new MapObservable<>(throttled, mapper);
        SoftposSelectDefaultServicePM$partnerLinkClick$1$2 softposSelectDefaultServicePM$partnerLinkClick$1$2 = new SoftposSelectDefaultServicePM$partnerLinkClick$1$2(1, this.pm, SoftposSelectDefaultServicePM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        // The returned stream still emits the mapped messages. Sending happens as a side effect,
        // only while something subscribes.
        return mapped.doOnEach(new ConsumerAdapter2(4, softposSelectDefaultServicePM$partnerLinkClick$1$2), EmptyDisposable2.emptyConsumer, EmptyDisposable2.emptyAction);
    }
}
