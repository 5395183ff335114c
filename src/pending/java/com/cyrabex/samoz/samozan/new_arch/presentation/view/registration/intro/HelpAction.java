package com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro;

import java.util.concurrent.TimeUnit;

import unnamed.AprooveRegistrationLambda;
import unnamed.DispatchingConsumer;
import kotlin.jvm.functions.Function1;
import unnamed.Functions;
import unnamed.IndexedWrapper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MapObservable;
import unnamed.Observable2;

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
        Observable2 observable2 = (Observable2) obj;
        Intrinsics.checkNotNullParameter(observable2, "$this$action");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        AprooveRegistrationPM aprooveRegistrationPM = this.pm;
        return new MapObservable(observable2.z(), new IndexedWrapper(17, new AprooveRegistrationLambda(aprooveRegistrationPM, 0))).k(new DispatchingConsumer(16, new AprooveRegistrationPM$helpAction$1$2(1, aprooveRegistrationPM, AprooveRegistrationPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)), Functions.d, Functions.c);
    }
}
