/*
 * Help taps on the registration approval screen are throttled, turned into navigation messages by
 * a lambda bound to the presentation model, and sent through that model's sendMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro;

import java.util.concurrent.TimeUnit;

import unnamed.AprooveRegistrationLambda;
import unnamed.DispatchingConsumer;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.functions.Functions;
import unnamed.IndexedWrapper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;

/**
 * Help action of AprooveRegistrationPM. Each event is mapped through a pm-bound lambda, and the
 * navigation message it yields goes to sendMessage.
 */
public final class HelpAction implements Function1 {
    public final AprooveRegistrationPM pm;

    public HelpAction(AprooveRegistrationPM aprooveRegistrationPM) {
        this.pm = aprooveRegistrationPM;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable observable2 = (Observable) obj;
        // A null stream fails here with an exception before any chain is built.
        Intrinsics.checkNotNullParameter(observable2, "$this$action");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        AprooveRegistrationPM aprooveRegistrationPM = this.pm;
        // throttleFirst keeps the first tap and drops the rest for 300 ms, so taps at 0, 100 and
        // 350 ms pass only those at 0 and 350. Messages are sent only while the returned stream is
        // subscribed.
        return new ObservableMap(observable2.throttleFirst(300L, timeUnit), new IndexedWrapper(17, new AprooveRegistrationLambda(aprooveRegistrationPM, 0))).doOnNext(new DispatchingConsumer(16, new AprooveRegistrationPM$helpAction$1$2(1, aprooveRegistrationPM, AprooveRegistrationPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
    }
}
