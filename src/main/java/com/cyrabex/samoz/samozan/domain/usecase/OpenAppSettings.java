/*
 * Opens the app settings as an RxJava Completable by calling OpenAppSettingsUseCaseInvokeKt.invoke
 * with this instance, and through it navigationGateway, on the dispatcher's default context.
 * OpenNotificationsSettings follows the same shape over the same gateway type.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import kotlinx.coroutines.rx2.RxCompletableKt;
import unnamed.DispatcherProvider;
import unnamed.NavigationGateway;

public final class OpenAppSettings {
    public final DispatcherProvider dispatcher;
    public final NavigationGateway navigationGateway;

    public OpenAppSettings(NavigationGateway navigationGateway, DispatcherProvider dispatcher) {
        this.navigationGateway = navigationGateway;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Completable execute() {
        return RxCompletableKt.rxCompletable(dispatcher.getDefault(), (scope, continuation) -> OpenAppSettingsUseCaseInvokeKt.invoke(this, continuation));
    }
}
