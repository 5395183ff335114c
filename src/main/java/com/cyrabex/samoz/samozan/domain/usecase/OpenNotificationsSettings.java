/*
 * Opens the notification settings as an RxJava Completable.
 * OpenNotificationsSettingsUseCaseInvokeKt.invoke receives this instance, and navigationGateway
 * through it, and runs on the dispatcher's default context only when subscribed, once per
 * subscription.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import kotlinx.coroutines.rx2.RxCompletableKt;
import unnamed.DispatcherProvider;
import unnamed.NavigationGateway;

public final class OpenNotificationsSettings {
    public final NavigationGateway navigationGateway;
    public final DispatcherProvider dispatcher;

    public OpenNotificationsSettings(NavigationGateway navigationGateway, DispatcherProvider dispatcher) {
        this.navigationGateway = navigationGateway;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Completable execute() {
        return RxCompletableKt.rxCompletable(dispatcher.getDefault(), (scope, continuation) -> OpenNotificationsSettingsUseCaseInvokeKt.invoke(this, continuation));
    }
}
