package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.DispatcherProvider;
import unnamed.DossGateway;
import kotlinx.coroutines.rx2.RxSingleKt;
public final class IsDossAvailable {
    public final DispatcherProvider dispatcher;
    public final DossGateway dossGateway;

    public IsDossAvailable(DossGateway dossGateway, DispatcherProvider dispatcher) {
        this.dossGateway = dossGateway;
        this.dispatcher = dispatcher;
    }

    /**
     * Nothing is checked at call time. The block runs on each subscription to the returned Single.
     */
    public io.reactivex.Single execute() {
        return RxSingleKt.rxSingle(dispatcher.getDefault(), new IsDossAvailableUseCase$invoke$1(this, null));
    }
}
