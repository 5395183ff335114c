/*
 * Turns a stream of delete-notification events into a pipeline. Events are throttled and then
 * checked by a predicate. Each event that passes is resolved through a Single, the result is
 * mapped, and every mapped value is sent as a navigation message through the presentation model's
 * sendMessage. The returned Observable does nothing until subscribed, so the caller owns the
 * subscription.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.notification;

import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.ConsumerAdapter4;
import unnamed.DispatchFunction2;
import io.reactivex.internal.operators.observable.ObservableFilter;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionAdapter;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.NotificationActions;
import io.reactivex.Observable;

public final class DeleteNotificationAction implements Function1 {
    public final NotificationPM notificationPM;

    public DeleteNotificationAction(NotificationPM notificationPM) {
        this.notificationPM = notificationPM;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable observable = (Observable) obj;
        Intrinsics.checkNotNullParameter(observable, "$this$action");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // throttleFirst passes the first event and drops any others that arrive within 300 ms of
        // it. Taps at 0, 100 and 350 ms yield events at 0 and 350, so a double tap triggers only
        // one delete.
        io.reactivex.Observable throttled = observable.throttleFirst(300L, timeUnit);
        NotificationActions notificationActions = new NotificationActions(this.notificationPM, 1);
        io.reactivex.functions.Predicate functionAdapter = v -> (Boolean) notificationActions.invoke(v);
        ObservableFilter filteredObservable = new ObservableFilter<>(throttled, functionAdapter);
        NotificationActions notificationActions2 = new NotificationActions(this.notificationPM, 2);
        unnamed.MappingFunction functionAdapter2 = new unnamed.MappingFunction(7, notificationActions2);
        // flatMapSingle subscribes to one Single per filtered event and merges their results, so
        // overlapping requests all complete and may emit in any order.
        ObservableFlatMapSingle flatMapSingle = new ObservableFlatMapSingle<>(filteredObservable, functionAdapter2);
        DispatchFunction2 dispatchFunction2 = new DispatchFunction2(0);
        unnamed.MappingFunction functionAdapter3 = new unnamed.MappingFunction(8, dispatchFunction2);
        Observable mapped = new ObservableMap<>(flatMapSingle, functionAdapter3);
        NotificationPM$deleteAction$1$4 notificationPM$deleteAction$1$4 = new NotificationPM$deleteAction$1$4(1, this.notificationPM, NotificationPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        ConsumerAdapter4 consumerAdapter4 = new ConsumerAdapter4(1, notificationPM$deleteAction$1$4);
        // doOnNext runs sendMessage for each mapped value before the value moves downstream
        // unchanged.
        return mapped.doOnNext(consumerAdapter4);
    }
}
