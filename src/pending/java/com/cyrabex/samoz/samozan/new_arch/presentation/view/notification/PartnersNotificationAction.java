/*
 * Builds the partners-click pipeline. Clicks are throttled, each surviving click is mapped to a
 * value, and that value is handed to the presentation model's sendMessage as a navigation message
 * before it is passed on.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.notification;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.ActionDispatcher3;
import unnamed.ConsumerAdapter4;
import unnamed.EventSource;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;

public final class PartnersNotificationAction implements Function1 {
    public final NotificationPM notificationPM;

    public PartnersNotificationAction(NotificationPM notificationPM) {
        this.notificationPM = notificationPM;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable observable = (Observable) obj;
        Intrinsics.checkNotNullParameter(observable, "$this$action");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Only the first click in each 300 ms window is kept, so rapid repeats produce one
        // navigation.
        io.reactivex.Observable throttled = observable.throttleFirst(300L, timeUnit);
        ActionDispatcher3 actionDispatcher3 = new ActionDispatcher3(26);
        EventSource eventSource = new EventSource(9, actionDispatcher3);
        Observable mapped = new ObservableMap<>(throttled, eventSource);
        NotificationPM$partnersAction$1$2 notificationPM$partnersAction$1$2 = new NotificationPM$partnersAction$1$2(1, this.notificationPM, NotificationPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        ConsumerAdapter4 consumerAdapter4 = new ConsumerAdapter4(2, notificationPM$partnersAction$1$2);
        // The returned Observable is inert until subscribed, and the side effect fires once per
        // mapped item.
        return mapped.doOnNext(consumerAdapter4);
    }
}
