/*
 * Builds the save pipeline for the change-region presentation model. Incoming events are
 * throttled, filtered and mapped by functions bound to the model, resolved through a Single per
 * item, and the resulting navigation messages are handed to the model's sendMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.region.change;

import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;

import java.util.concurrent.TimeUnit;

import unnamed.ConsumerAdapter2;
import unnamed.FilterAdapter;
import io.reactivex.internal.operators.observable.ObservableFilter;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.MultiplexedAdapter;
import io.reactivex.Observable;
import unnamed.PmIndexedLambda;
import unnamed.PmLambda;

public final class SaveRegionAction implements Function1 {
    public final ChangeRegionOfActivityPM pm;

    public SaveRegionAction(ChangeRegionOfActivityPM changeRegionOfActivityPM) {
        this.pm = changeRegionOfActivityPM;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable observable2 = (Observable) obj;
        Intrinsics.checkNotNullParameter(observable2, "$this$action");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        ChangeRegionOfActivityPM pm;
        // throttleFirst passes the first event and drops others arriving within the next 300 ms,
        // so a double tap triggers one save. Only events accepted by the model-bound predicate
        // continue.
        Observable indexed2 = new ObservableFilter(observable2.throttleFirst(300L, timeUnit), new FilterAdapter(0, new PmIndexedLambda(pm = this.pm, 2)));
        Observable mapped = new ObservableMap(indexed2, new MultiplexedAdapter(13, new PmLambda(pm, 1)));
        // flatMapSingle subscribes to a Single for every mapped item and merges their results, so
        // a slow item does not hold back later ones and results may arrive out of order.
        Observable flatMapped = new ObservableFlatMapSingle(mapped, new MultiplexedAdapter(14, new PmLambda(pm, 2)));
        // Resulting navigation messages are forwarded to sendMessage.
        return flatMapped.doOnNext(new ConsumerAdapter2(17, new ChangeRegionOfActivityPM$saveAction$1$4(1, pm, ChangeRegionOfActivityPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0))).l(pm.onShowHandler);
    }
}
