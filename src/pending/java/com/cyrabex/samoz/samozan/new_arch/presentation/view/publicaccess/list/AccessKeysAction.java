/*
 * Builds one of two streams for the access-key list model, chosen by kind: 0 gives the help stream
 * and any other value gives the item-click stream. Both cut input to one event per 300 ms and end
 * by passing each value to a wrapper around the model's sendMessage. Help maps once, through a
 * CaseMapper around PresentationModelMapper(pm, 5). Item click maps twice, first through
 * PresentationModelMapper(pm, 8) and then through ActionInvoker(2), which is not given the model.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.list;

import java.util.concurrent.TimeUnit;

import unnamed.ConsumerAdapter2;
import unnamed.CaseMapper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import unnamed.ActionInvoker;
import unnamed.PresentationModelMapper;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

public final class AccessKeysAction implements Function1 {
    /**
     * Read on every invoke: 0 selects help and every other value selects item click.
     */
    public final int kind;
    public final AccessKeysPM pm;

    public AccessKeysAction(AccessKeysPM pm, int kind) {
        this.kind = kind;
        this.pm = pm;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AccessKeysPM pm = this.pm;
                Observable $this$action = (Observable) obj;
                Intrinsics.checkNotNullParameter($this$action, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                AccessKeysPM$helpAction$1$2 accessKeysPM$helpAction$1$2 = new AccessKeysPM$helpAction$1$2(1, pm, AccessKeysPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                return ((Observable) new ObservableMap<>($this$action.throttleFirst(300L, timeUnit), new CaseMapper(7, new PresentationModelMapper(pm, 5)))).doOnNext(new ConsumerAdapter2(4, accessKeysPM$helpAction$1$2));
            default:
                AccessKeysPM pm2 = this.pm;
                Observable $this$action2 = (Observable) obj;
                Intrinsics.checkNotNullParameter($this$action2, "$this$action");
                TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                AccessKeysPM$itemClickAction$1$3 accessKeysPM$itemClickAction$1$3 = new AccessKeysPM$itemClickAction$1$3(1, pm2, AccessKeysPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                // The two maps run in order, so ActionInvoker gets the model mapper's output, not
                // the raw click. The throttle ignores which row was tapped, so a tap on another
                // row within 300 ms is still dropped.
                return ((Observable) new ObservableMap<>(new ObservableMap<>($this$action2.throttleFirst(300L, timeUnit2), new CaseMapper(10, new PresentationModelMapper(pm2, 8))), new CaseMapper(11, new ActionInvoker(2)))).doOnNext(new ConsumerAdapter2(5, accessKeysPM$itemClickAction$1$3));
        }
    }
}
