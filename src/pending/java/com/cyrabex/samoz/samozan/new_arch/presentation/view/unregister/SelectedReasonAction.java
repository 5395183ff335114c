/*
 * Decorates an action stream so that every value it emits is also handed, through doOnNext, to the
 * accept method of the object PresentationModel.D returns for pm.selectedReason; values pass on
 * unchanged.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.unregister;

import me.soldavio.rxpm.PresentationModel;

import kotlin.jvm.functions.Function1;
import unnamed.Consumer2;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KindedAction;
import unnamed.Observable;

public final class SelectedReasonAction implements Function1 {
    public final UnregisterPM pm;

    public SelectedReasonAction(UnregisterPM pm) {
        this.pm = pm;
    }

    @Override
    public final Object invoke(Object p1) {
        Observable observable = (Observable) p1;
        // Throws at once if the incoming stream is null.
        Intrinsics.checkNotNullParameter(observable, "$this$action");
        Observable mapped = observable.doOnNext(new KindedAction(10, new UnregisterPM$selectedReason$1$1(1, PresentationModel.D(pm.selectedReason), Consumer2.class, "accept", "accept(Ljava/lang/Object;)V", 0)));
        return mapped;
    }
}
