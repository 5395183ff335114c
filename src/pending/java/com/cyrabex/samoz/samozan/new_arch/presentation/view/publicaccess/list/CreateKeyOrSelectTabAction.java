/*
 * Builds one of two streams for the access-key list model, chosen by kind: 0 gives the create-key
 * stream and any other value gives the tab-selection stream. Create-key cuts clicks to one per 300
 * ms and maps them through ActionInvoker(1). It reports each mapped value to the model's analytics
 * invoke, maps again through SwitchLambda(1), and hands the result to a wrapper around
 * sendMessage. Tab selection adds no throttle or mapping and only reports each value to a wrapper
 * built on the model's selectedTab.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.list;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;

import unnamed.ConsumerAdapter2;
import unnamed.DispatchingConsumer;
import unnamed.CaseMapper;
import unnamed.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SwitchLambda;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;
import unnamed.ItemsLoader;
import unnamed.ActionInvoker;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

public final class CreateKeyOrSelectTabAction implements Function1 {
    /**
     * 0 selects create key, and every other value, such as 1, selects tab.
     */
    public final int kind;
    public final AccessKeysPM pm;

    public CreateKeyOrSelectTabAction(AccessKeysPM pm, int kind) {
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
                AccessKeysPM$createKeyAction$1$2 accessKeysPM$createKeyAction$1$2 = new AccessKeysPM$createKeyAction$1$2(1, pm.analytics, AnalyticsTracker.class, "invoke", "invoke(Lcom/cyrabex/samoz/samozan/analytics/AnalyticsEvent;)V", 0);
                AccessKeysPM$createKeyAction$1$4 accessKeysPM$createKeyAction$1$4 = new AccessKeysPM$createKeyAction$1$4(1, pm, AccessKeysPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                // Analytics runs between the two maps, so it sees the first mapped value. A click
                // dropped by the throttle reaches neither analytics nor sendMessage.
                return ((Observable) new ObservableMap<>(((Observable) new ObservableMap<>($this$action.throttleFirst(300L, timeUnit), new CaseMapper(4, new ActionInvoker(1)))).doOnNext(new ConsumerAdapter2(3, accessKeysPM$createKeyAction$1$2)), new ItemsLoader(1, new SwitchLambda(1)))).doOnNext(new DispatchingConsumer(3, accessKeysPM$createKeyAction$1$4));
            default:
                AccessKeysPM pm2 = this.pm;
                Observable $this$action2 = (Observable) obj;
                Intrinsics.checkNotNullParameter($this$action2, "$this$action");
                AccessKeysPM$selectTabAction$1$1 accessKeysPM$selectTabAction$1$1 = new AccessKeysPM$selectTabAction$1$1(1, PresentationModel.D(pm2.selectedTab), Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0);
                // Tab values are not throttled: three switches within 100 ms all reach the
                // selectedTab wrapper and all pass downstream.
                return $this$action2.doOnNext(new DispatchingConsumer(4, accessKeysPM$selectTabAction$1$1));
        }
    }
}
