/*
 * Checks whether Pfr is available and emits the result as a raw RxJava Single. The work is an
 * IsPfrAvailableUseCase$invoke$1 block, made on each execute call with this instance and so its
 * EntityFlow gateway, run on the dispatcher's default context.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.DispatcherProvider;
import unnamed.EntityFlow;
import kotlinx.coroutines.rx2.RxSingleKt;
public final class IsPfrAvailable {
    public final EntityFlow pfrGateway;
    public final DispatcherProvider dispatcher;

    public IsPfrAvailable(EntityFlow pfrGateway, DispatcherProvider dispatcher) {
        this.pfrGateway = pfrGateway;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Single execute() {
        return RxSingleKt.rxSingle(dispatcher.getDefault(), new IsPfrAvailableUseCase$invoke$1(this, null));
    }
}
