/*
 * Turns a stream of help events for DossAccountPM into navigation: values are throttled, mapped
 * with the PM's callback, and each result is handed to the PM's sendMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account;

import java.util.concurrent.TimeUnit;

import unnamed.CallbackDispatcher;
import unnamed.ConsumerAdapter2;
import unnamed.IndexedMapper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

/**
 * Help action of DossAccountPM. Each value is mapped by CallbackDispatcher and then sent as
 * navigation.
 */
public final class HelpAction implements Function1 {
    public final DossAccountPM pm;

    public HelpAction(DossAccountPM dossAccountPM) {
        this.pm = dossAccountPM;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable observable = (Observable) obj;
        // A null receiver stream fails right here with an exception naming it.
        Intrinsics.checkNotNullParameter(observable, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        DossAccountPM dossAccountPM = this.pm;
        // throttleFirst keeps only the first value in each 300 ms window, so taps at 0, 100 and
        // 350 ms pass at 0 and 350.
        Observable mapped = new ObservableMap<>(observable.throttleFirst(300L, unit), new IndexedMapper(12, new CallbackDispatcher(5, dossAccountPM)));
        // The mapped value goes to sendMessage, so the mapper must yield a NavigationMessage.
        DossAccountPM$helpAction$1$2 dossAccountPM$helpAction$1$2 = new DossAccountPM$helpAction$1$2(1, dossAccountPM, DossAccountPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        // doOnNext sends each message as a side effect, and the values still go downstream;
        // nothing is sent until something subscribes.
        return mapped.doOnNext(new ConsumerAdapter2(26, dossAccountPM$helpAction$1$2));
    }
}
