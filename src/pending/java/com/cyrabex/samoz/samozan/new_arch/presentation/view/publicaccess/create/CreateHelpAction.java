/*
 * Builds the help-button stream for the create-key model. Clicks are cut to one per 300 ms and
 * mapped through a TypedCallback that wraps CreateAccessKeyAction bound to the model. The mapped
 * value goes to a wrapper around the model's sendMessage, whose signature takes a
 * NavigationMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.create;

import java.util.concurrent.TimeUnit;

import unnamed.CreateAccessKeyAction;
import unnamed.TypedCallback;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import unnamed.DispatchConsumer;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

public final class CreateHelpAction implements Function1 {
    public final CreateAccessKeyPM pm;

    public CreateHelpAction(CreateAccessKeyPM pm) {
        this.pm = pm;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        CreateAccessKeyPM pm = this.pm;
        Observable $this$action = (Observable) obj;
        Intrinsics.checkNotNullParameter($this$action, "$this$action");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Built from the model, its class, and sendMessage's name and JVM signature. It is made
        // once per invoke and shared by every event of the returned stream.
        CreateAccessKeyPM$helpAction$1$2 createAccessKeyPM$helpAction$1$2 = new CreateAccessKeyPM$helpAction$1$2(1, pm, CreateAccessKeyPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        // A tap at 0 ms passes and one at 200 ms is dropped, so at most one value per 300 ms
        // window reaches sendMessage.
        return ((Observable) new ObservableMap<>($this$action.throttleFirst(300L, timeUnit), new TypedCallback(20, new CreateAccessKeyAction(pm, 1)))).doOnNext(new DispatchConsumer(1, createAccessKeyPM$helpAction$1$2));
    }
}
