/*
 * Builds the deactivate-button stream for an access-key actions model. Clicks are cut to one per
 * 300 ms, and each click that passes is first reported through a wrapper around the model's
 * actionClickedCommand. It is then mapped with a ModelActionMapper bound to the model, and the
 * mapped value goes to a wrapper around deactivateCommand. Nothing is subscribed here; the caller
 * owns the returned stream.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.actions;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;

import unnamed.ConsumerAdapter2;
import unnamed.DispatchingConsumer;
import unnamed.CaseMapper;
import unnamed.ModelActionMapper;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.functions.Functions;
import io.reactivex.functions.Consumer;

public final class DeactivateAction implements Function1 {
    public final AccessKeyActionsPM pm;

    public DeactivateAction(AccessKeyActionsPM pm) {
        this.pm = pm;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        AccessKeyActionsPM pm = this.pm;
        Observable $this$action = (Observable) obj;
        // Kotlin's check throws NullPointerException on a null upstream, before any operator is
        // attached.
        Intrinsics.checkNotNullParameter($this$action, "$this$action");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        AccessKeyActionsPM$deactivateAction$1$1 accessKeyActionsPM$deactivateAction$1$1 = new AccessKeyActionsPM$deactivateAction$1$1(1, PresentationModel.C(pm.actionClickedCommand), Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0);
        AccessKeyActionsPM$deactivateAction$1$3 accessKeyActionsPM$deactivateAction$1$3 = new AccessKeyActionsPM$deactivateAction$1$3(1, PresentationModel.C(pm.deactivateCommand), Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0);
        // throttleFirst passes the first click and drops the rest for 300 ms, so taps at 0, 100
        // and 400 ms give two events, at 0 and 400. The click report runs before mapping and sees
        // raw clicks, while deactivateCommand sees only mapped values.
        return ((Observable) new ObservableMap<>(((Observable) $this$action.throttleFirst(300L, timeUnit)).doOnNext(new DispatchingConsumer(2, accessKeyActionsPM$deactivateAction$1$1)), new CaseMapper(2, new ModelActionMapper(pm, 2)))).doOnNext(new ConsumerAdapter2(0, accessKeyActionsPM$deactivateAction$1$3));
    }
}
