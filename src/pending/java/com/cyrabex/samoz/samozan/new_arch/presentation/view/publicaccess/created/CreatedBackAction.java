/*
 * Builds the back-button stream for the created-key model. Clicks are cut to one per 300 ms and
 * mapped through a TypedCallback around ModuleDispatcher(13), which is not given the model. Each
 * mapped value is then handed to a wrapper around the model's sendMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.created;

import java.util.concurrent.TimeUnit;

import unnamed.TypedCallback;
import unnamed.ModuleDispatcher;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import unnamed.DispatchConsumer;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

public final class CreatedBackAction implements Function1 {
    public final CreatedAccessKeyPM pm;

    public CreatedBackAction(CreatedAccessKeyPM pm) {
        this.pm = pm;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        CreatedAccessKeyPM pm = this.pm;
        Observable $this$action = (Observable) obj;
        Intrinsics.checkNotNullParameter($this$action, "$this$action");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        CreatedAccessKeyPM$backAction$1$2 createdAccessKeyPM$backAction$1$2 = new CreatedAccessKeyPM$backAction$1$2(1, pm, CreatedAccessKeyPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        // pm is not passed to the mapper and reaches only the sendMessage wrapper. A second back
        // tap within 300 ms is dropped before mapping, so only one value goes to sendMessage.
        return ((Observable) new ObservableMap<>($this$action.throttleFirst(300L, timeUnit), new TypedCallback(23, new ModuleDispatcher(13)))).doOnNext(new DispatchConsumer(2, createdAccessKeyPM$backAction$1$2));
    }
}
