/*
 * Assembles the confirm-unregister action as an RxJava chain over one PM. Taps are throttled, then
 * pass in order through a map, a flatMapSingle and a flatMapMaybe, each wrapping an ActionBranch
 * built on the same PM with index 0, 1 or 2. The results are mapped to navigation messages and
 * sent through the PM's sendMessage. Errors are reported to the PM's errorConsumer.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUnregister;

import io.reactivex.internal.operators.observable.ObservableFlatMapMaybe;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.ActionBranch;
import unnamed.ConsumerAdapter2;
import unnamed.DispatchingConsumer;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.ModuleDispatcher;
import io.reactivex.Observable;
import unnamed.TypedCallback;
import io.reactivex.functions.Consumer;

public final class ConfirmUnregisterActionTransformer implements Function1 {

    public final ConfirmUnregisterPM presentationModel;

    public ConfirmUnregisterActionTransformer(ConfirmUnregisterPM presentationModel) {
        this.presentationModel = presentationModel;
    }

    @Override
    public final Object invoke(Object o) {
        Observable action = (Observable) o;
        Intrinsics.checkNotNullParameter(action, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // throttleFirst keeps only the first tap in each 300 ms window. For example, taps at 0,
        // 100 and 350 ms let through 0 and 350, so a double tap cannot start two requests.
        Observable throttled = action.throttleFirst(300L, unit);
        ConfirmUnregisterPM pm;
        ActionBranch branch0 = new ActionBranch(pm = presentationModel, 0);
        TypedCallback callback0 = new TypedCallback(7, branch0);
        ObservableMap mapped = new ObservableMap<>(throttled, callback0);
        ActionBranch branch1 = new ActionBranch(pm, 1);
        TypedCallback callback1 = new TypedCallback(8, branch1);
        ObservableFlatMapSingle single = new ObservableFlatMapSingle<>(mapped, callback1);
        ActionBranch branch2 = new ActionBranch(pm, 2);
        TypedCallback callback2 = new TypedCallback(9, branch2);
        // If the Maybe completes empty, the event is dropped, and no navigation message is sent
        // for it.
        ObservableFlatMapMaybe maybe = new ObservableFlatMapMaybe<>(single, callback2);
        ModuleDispatcher dispatcher = new ModuleDispatcher(10);
        TypedCallback callback3 = new TypedCallback(10, dispatcher);
        Observable navigation = new ObservableMap<>(maybe, callback3);
        ConfirmUnregisterPM$confirmAction$1$5 sendMessage = new ConfirmUnregisterPM$confirmAction$1$5(1, pm,
                ConfirmUnregisterPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V",
                0);
        Observable sent = navigation.doOnNext(new ConsumerAdapter2(23, sendMessage));
        ConfirmUnregisterPM$confirmAction$1$6 accept = new ConfirmUnregisterPM$confirmAction$1$6(1, pm.errorConsumer,
                Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0);
        // doOnError only reports the error to errorConsumer. The error still ends the returned
        // stream.
        return sent.doOnError(new DispatchingConsumer(28, accept));
    }
}
