/*
 * Builds the continue action stream for the registration intro. Events are throttled, each
 * remaining event is mapped through a mapper bound to the pm, and every result goes to the pm's
 * sendMessage. The pm is fixed at construction and shared by the mapper and the consumer.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro;

import java.util.concurrent.TimeUnit;

import unnamed.AprooveRegistrationMapper;
import unnamed.ConsumerAdapter2;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LambdaAdapter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;

/**
 * Continue action of AprooveRegistrationPM. Each event is mapped through a pm-bound mapper, and
 * the resulting navigation message is passed to sendMessage.
 */
public final class ContinueAction implements Function1 {
    public final AprooveRegistrationPM pm;

    public ContinueAction(AprooveRegistrationPM aprooveRegistrationPM) {
        this.pm = aprooveRegistrationPM;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable observable2 = (Observable) obj;
        Intrinsics.checkNotNullParameter(observable2, "$this$action");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        AprooveRegistrationPM aprooveRegistrationPM = this.pm;
        // throttleFirst keeps the first event in each 300 ms window and drops the rest, so a quick
        // double tap sends one message. Nothing runs until the returned Observable is subscribed.
        return new ObservableMap(observable2.throttleFirst(300L, timeUnit), new LambdaAdapter(10, new AprooveRegistrationMapper(aprooveRegistrationPM, 0))).doOnNext(new ConsumerAdapter2(14, new AprooveRegistrationPM$continueAction$1$2(1, aprooveRegistrationPM, AprooveRegistrationPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
    }
}
