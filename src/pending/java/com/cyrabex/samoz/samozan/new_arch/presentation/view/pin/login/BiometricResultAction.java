/*
 * Handles biometric results for PinLoginPm. Each event is expanded into an inner stream, and the
 * emitted values are mapped and handed to a wrapper around pm's sendMessage. Any error also runs a
 * second Emitter bound to pm.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.login;

import unnamed.ReceiptModuleFunction;
import unnamed.Emitter;
import unnamed.ConsumerAdapter;
import unnamed.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import unnamed.ConsumerAdapter4;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

public final class BiometricResultAction implements Function1 {

    public final PinLoginPm pm;

    public BiometricResultAction(PinLoginPm pinLoginPm) {
        this.pm = pinLoginPm;
    }

    @Override
    public final Object invoke(Object o) {
        Observable action2 = (Observable) o;
        Intrinsics.checkNotNullParameter(action2, "$this$action");
        // flatMap merges every inner stream without cancelling earlier ones, so results from an
        // older event can still arrive after newer events.
        Observable flatMapped = action2.flatMap(new FunctionAdapter(20, new Emitter(this.pm, 3)));
        Emitter emitter = new Emitter(this.pm, 4);
        Observable withMessages = new ObservableMap<>(flatMapped, new unnamed.MappingFunction(21, new ReceiptModuleFunction(9))).doOnNext(new ConsumerAdapter4(17, new PinLoginPm$biometricResultAction$1$3(1, this.pm, PinLoginPm.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
        // doOnError only observes the failure: after the Emitter runs, the error still terminates
        // the returned stream.
        return withMessages.doOnError(new ConsumerAdapter(1, emitter));
    }
}
