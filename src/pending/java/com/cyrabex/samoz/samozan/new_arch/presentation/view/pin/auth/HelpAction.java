/*
 * Turns help events into navigation side effects for PinAuthPm. Taps are thinned, and each
 * surviving event is mapped through PinAuthMapper bound to pm. The result is then handed to a
 * wrapper built around pm's sendMessage, whose descriptor takes a NavigationMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.auth;

import java.util.concurrent.TimeUnit;

import unnamed.FunctionAdapter;
import unnamed.ConsumerAdapter3;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.PinAuthMapper;
import io.reactivex.internal.functions.Functions;

public final class HelpAction implements Function1 {

    public final PinAuthPm pm;

    public HelpAction(PinAuthPm pinAuthPm) {
        this.pm = pinAuthPm;
    }

    @Override
    public final Object invoke(Object o) {
        Observable action2 = (Observable) o;
        Intrinsics.checkNotNullParameter(action2, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // throttleFirst passes the first event and drops any that arrive within the next 300 ms,
        // so a quick double tap yields one message.
        return new ObservableMap<>(action2.throttleFirst(300L, unit), new FunctionAdapter(10, new PinAuthMapper(this.pm, 4))).doOnNext(new ConsumerAdapter3(15, new PinAuthPm$helpAction$1$2(1, this.pm, PinAuthPm.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
    }
}
