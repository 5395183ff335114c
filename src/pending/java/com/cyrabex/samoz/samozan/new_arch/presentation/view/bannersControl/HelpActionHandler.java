/*
 * Takes a click Observable and returns a new chain. throttleFirst passes only the first click in
 * each 300 ms window. A MapperAdapter around BannersControlActions then converts each click.
 * doOnNext hands the result to the presenter's sendMessage. Nothing runs until the returned
 * Observable is subscribed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.bannersControl;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.BannersControlActions;
import unnamed.DispatchingConsumer;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.MapperAdapter;
import io.reactivex.Observable;

/* Maps throttled help clicks to a navigation message and sends it. */
public final class HelpActionHandler implements Function1 {
    public final BannersControlPM presenter;

    public HelpActionHandler(BannersControlPM bannersControlPM) {
        this.presenter = bannersControlPM;
    }

    public final Object invoke(Object obj) {
        Observable clicks = (Observable) obj;
        Intrinsics.checkNotNullParameter(clicks, "$this$action");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // For clicks at 0, 100 and 350 ms, the clicks at 0 and 350 pass; the one at 100 falls
        // inside the first window.
        Observable throttled = clicks.throttleFirst(300L, timeUnit);
        MapperAdapter mapper = new MapperAdapter(21, new BannersControlActions(this.presenter, 1));
        Observable mapped = new ObservableMap<>(throttled, mapper);
        // Function reference bound to this presenter's sendMessage(NavigationMessage).
        BannersControlPM$helpAction$1$2 bannersControlPM$helpAction$1$2 = new BannersControlPM$helpAction$1$2(1, this.presenter, BannersControlPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        // sendMessage runs as a side effect for every mapped item, and the same item is still
        // emitted downstream.
        return mapped.doOnNext(new DispatchingConsumer(18, bannersControlPM$helpAction$1$2));
    }
}
