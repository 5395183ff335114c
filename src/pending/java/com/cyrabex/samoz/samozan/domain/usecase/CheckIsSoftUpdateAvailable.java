/*
 * Checks for a soft update for a developer id and emits the result as a raw RxJava Single. It
 * mirrors CheckIsHardUpdateAvailable with the same gateway and repository types. The block is a
 * CheckIsSoftUpdateAvailableUseCase$invoke$1 object made on each execute call, holding this
 * instance and the id, and run on the dispatcher's default context.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.DispatcherProvider;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.SecurityHandle;
import unnamed.Suspendable;

public final class CheckIsSoftUpdateAvailable {
    public final Suspendable versionRepository;
    public final SecurityHandle updateGateway;
    public final DispatcherProvider dispatcher;

    public CheckIsSoftUpdateAvailable(SecurityHandle updateGateway,
                                      Suspendable versionRepository,
                                      DispatcherProvider dispatcher) {
        this.updateGateway = updateGateway;
        this.versionRepository = versionRepository;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Single execute(String developerId) {
        return RxSingleKt.rxSingle(dispatcher.getDefault(), new CheckIsSoftUpdateAvailableUseCase$invoke$1(this, developerId, null));
    }
}
