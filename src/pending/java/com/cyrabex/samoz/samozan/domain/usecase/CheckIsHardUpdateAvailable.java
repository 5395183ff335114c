/*
 * Checks for a hard update for a developer id and emits the result as a raw RxJava Single. Unlike
 * the main use cases, the coroutine block is a CheckIsHardUpdateAvailableUseCase$invoke$1 object
 * made when execute is called. It holds this instance and the id, and rxSingle runs it on the
 * dispatcher's default context.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.DispatcherProvider;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.SecurityHandle;
import unnamed.Suspendable;

public final class CheckIsHardUpdateAvailable {
    public final SecurityHandle updateGateway;
    public final DispatcherProvider dispatcher;
    public final Suspendable versionRepository;

    public CheckIsHardUpdateAvailable(SecurityHandle updateGateway,
                                      Suspendable versionRepository,
                                      DispatcherProvider dispatcher) {
        this.updateGateway = updateGateway;
        this.versionRepository = versionRepository;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Single execute(String developerId) {
        return RxSingleKt.rxSingle(dispatcher.getDefault(), new CheckIsHardUpdateAvailableUseCase$invoke$1(this, developerId, null));
    }
}
