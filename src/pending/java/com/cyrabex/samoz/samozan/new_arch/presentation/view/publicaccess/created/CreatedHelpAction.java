/*
 * Builds the help-button stream for the created-key model. Clicks are cut to one per 300 ms and
 * mapped through a TypedCallback that wraps CreatedKeyAction bound to the model. The result goes
 * to a wrapper around the model's sendMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.created;

import java.util.concurrent.TimeUnit;

import unnamed.TypedCallback;
import unnamed.CreatedKeyAction;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import unnamed.DispatchConsumer;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

public final class CreatedHelpAction implements Function1 {
    public final CreatedAccessKeyPM pm;

    public CreatedHelpAction(CreatedAccessKeyPM pm) {
        this.pm = pm;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        CreatedAccessKeyPM pm = this.pm;
        Observable $this$action = (Observable) obj;
        // Kotlin's check throws NullPointerException on a null upstream before any operator is
        // attached.
        Intrinsics.checkNotNullParameter($this$action, "$this$action");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        CreatedAccessKeyPM$helpAction$1$2 createdAccessKeyPM$helpAction$1$2 = new CreatedAccessKeyPM$helpAction$1$2(1, pm, CreatedAccessKeyPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        // Taps at 0, 250 and 400 ms give two events: the 250 ms tap falls inside the first window,
        // and the 400 ms tap opens a new one.
        return ((Observable) new ObservableMap<>($this$action.throttleFirst(300L, timeUnit), new TypedCallback(24, new CreatedKeyAction(pm, 1)))).doOnNext(new DispatchConsumer(3, createdAccessKeyPM$helpAction$1$2));
    }
}
