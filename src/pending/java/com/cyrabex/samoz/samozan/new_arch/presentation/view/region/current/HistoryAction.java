/*
 * Builds the history action stream for the region-of-activity model. Each upstream event is
 * throttled, mapped by a mapper built from a ModuleInvoker, and every result is passed to the
 * model's sendMessage as a navigation message.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.region.current;

import java.util.concurrent.TimeUnit;

import unnamed.ConsumerAdapter3;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.functions.Functions;
import unnamed.IndexedMapper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.ModuleInvoker;
import io.reactivex.Observable;

public final class HistoryAction implements Function1 {
    public final RegionOfActivityPM pm;

    public HistoryAction(RegionOfActivityPM regionOfActivityPM) {
        this.pm = regionOfActivityPM;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable observable2 = (Observable) obj;
        Intrinsics.checkNotNullParameter(observable2, "$this$action");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        RegionOfActivityPM regionOfActivityPM = this.pm;
        // throttleFirst keeps the first event of each 300 ms window, so taps at 0, 120 and 350 ms
        // emit at 0 and 350. The model is touched only in doOnNext, because the mapper is built
        // without it.
        return new ObservableMap(observable2.throttleFirst(300L, timeUnit), new IndexedMapper(28, new ModuleInvoker(9))).doOnNext(new ConsumerAdapter3(24, new RegionOfActivityPM$historyAction$1$2(1, regionOfActivityPM, RegionOfActivityPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
    }
}
