/*
 * Builds the send action of the confirm-update-phone PM. Taps are throttled to one per 300 ms,
 * filtered by a PM check, and run a side step. Each tap is then mapped and turned into a Single
 * request. After each result a second side step runs. The result becomes a navigation message sent
 * through sendMessage, and a last map ends the chain, with handleErrors applied using the PM's
 * onDismissHandler. Every step is a ConfirmUpdatePhoneBranch or ConfirmUpdatePhoneStep bound to
 * the same PM with an index from 0 to 4.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone;

import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.CallbackDelegate;
import unnamed.ConfirmUpdatePhoneBranch;
import unnamed.ConfirmUpdatePhoneStep;
import unnamed.DispatchingConsumer;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableFilter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.ModuleDispatcher;
import io.reactivex.Observable;
import unnamed.ObservableAction;
import unnamed.TypedCallback;

public final class ConfirmUpdatePhoneActionTransformer implements Function1 {

    public final ConfirmUpdatePhonePM presentationModel;

    public ConfirmUpdatePhoneActionTransformer(ConfirmUpdatePhonePM presentationModel) {
        this.presentationModel = presentationModel;
    }

    @Override
    public final Object invoke(Object o) {
        Observable action = (Observable) o;
        Intrinsics.checkNotNullParameter(action, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Taps at 0, 100 and 350 ms let through only 0 and 350. This keeps a double tap from
        // sending two confirmations.
        Observable throttled = action.throttleFirst(300L, unit);
        ConfirmUpdatePhonePM pm;
        ConfirmUpdatePhoneBranch branch0 = new ConfirmUpdatePhoneBranch(pm = presentationModel, 0);
        TypedCallback filterCallback = new TypedCallback(12, branch0);
        // Taps the filter rejects stop here and never reach the side step or the request.
        Observable filtered = new ObservableFilter<>(throttled, filterCallback);
        ConfirmUpdatePhoneStep step1 = new ConfirmUpdatePhoneStep(pm, 1);
        Observable withStep = filtered.doOnNext(new ObservableAction(28, step1));
        ConfirmUpdatePhoneBranch branch2 = new ConfirmUpdatePhoneBranch(pm, 2);
        CallbackDelegate delegate2 = new CallbackDelegate(23, branch2);
        ObservableMap mapped = new ObservableMap<>(withStep, delegate2);
        ConfirmUpdatePhoneBranch branch3 = new ConfirmUpdatePhoneBranch(pm, 3);
        CallbackDelegate delegate3 = new CallbackDelegate(24, branch3);
        // doOnError reports any error from this point upstream to errorConsumer without swallowing
        // it.
        Observable confirmed = new ObservableFlatMapSingle<>(mapped, delegate3).doOnError(pm.errorConsumer);
        ConfirmUpdatePhoneBranch branch4 = new ConfirmUpdatePhoneBranch(pm, 4);
        // The side step runs only for successful Single results, before the navigation mapping.
        Observable afterConfirm = confirmed.doOnNext(new ObservableAction(29, branch4));
        ModuleDispatcher dispatcher = new ModuleDispatcher(11);
        TypedCallback navigationCallback = new TypedCallback(11, dispatcher);
        Observable navigation = new ObservableMap<>(afterConfirm, navigationCallback);
        ConfirmUpdatePhonePM$sendAction$1$7 sendMessage = new ConfirmUpdatePhonePM$sendAction$1$7(1, pm,
                ConfirmUpdatePhonePM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V",
                0);
        Observable sent = navigation.doOnNext(new DispatchingConsumer(29, sendMessage));
        // This ConfirmUpdatePhoneBranch with index 1 is a different class from the
        // ConfirmUpdatePhoneStep with index 1 used before the map.
        ConfirmUpdatePhoneBranch branch1 = new ConfirmUpdatePhoneBranch(pm, 1);
        CallbackDelegate delegate1 = new CallbackDelegate(22, branch1);
        // handleErrors is applied last, so it is the outermost operator on the returned stream.
        return new ObservableMap<>(sent, delegate1).handleErrors(pm.onDismissHandler);
    }
}
