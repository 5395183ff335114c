/*
 * Turns a stream of notification clicks into messages for the presentation model. Only the first
 * click in each 300 ms window is kept. Each kept value is mapped through a FunctionAdapter
 * wrapping a NavigationLambda. doOnNext then passes every mapped value to a reference bound to the
 * model's sendMessage. Nothing runs until the caller subscribes to the returned stream.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.notifications;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import unnamed.ConsumerAdapter;
import unnamed.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.NavigationLambda;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

public final class NotificationClickAction implements Function1 {
    public final NotificationsPM pm;

    public NotificationClickAction(NotificationsPM notificationsPM) {
        this.pm = notificationsPM;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable clicks = (Observable) obj;
        // A null receiver stream is rejected here, before any operator is built.
        Intrinsics.checkNotNullParameter(clicks, "$this$action");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Example: taps at 0, 250 and 320 ms let through 0 and 320. The 250 ms tap falls inside
        // the first window.
        Observable throttled = clicks.throttleFirst(300L, timeUnit);
        NavigationLambda navigationLambda = new NavigationLambda(27);
        FunctionAdapter mapper = new FunctionAdapter(14, navigationLambda);
        Observable mapped = new ObservableMap<>(throttled, mapper);
        // The reference is bound to this.pm. Its JVM signature takes a NavigationMessage, so each
        // value the mapper emits has to be one.
        NotificationsPM$notificationClickAction$1$2 notificationsPM$notificationClickAction$1$2 = new NotificationsPM$notificationClickAction$1$2(1, this.pm, NotificationsPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        // Each message goes to sendMessage as it passes through the returned stream.
        return mapped.doOnNext(new ConsumerAdapter(18, notificationsPM$notificationClickAction$1$2));
    }
}
