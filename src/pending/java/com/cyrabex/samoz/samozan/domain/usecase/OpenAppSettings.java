package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import unnamed.CompletableFactory;
import unnamed.DispatcherProvider;
import unnamed.NavigationGateway;

public final class OpenAppSettings {
    public final DispatcherProvider dispatcher;
    public final NavigationGateway navigationGateway;

    public OpenAppSettings(NavigationGateway navigationGateway, DispatcherProvider dispatcher) {
        this.navigationGateway = navigationGateway;
        this.dispatcher = dispatcher;
    }

    /**
     * Nothing opens at call time. The block runs when the Completable is subscribed, and again on
     * every further subscription.
     */
    public io.reactivex.Completable execute() {
        return CompletableFactory.createCompletable(dispatcher.getDefault(), new OpenAppSettingsUseCase$invoke$1(this, null));
    }
}
