/*
 * Runs metadataRepository.run on the dispatcher's default context and emits its result as a raw
 * RxJava Single. No use case object sits in between, so each subscription calls run directly.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.DispatcherProvider;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.Suspendable;

public final class GetSystemMetadata {

    public final DispatcherProvider dispatcher;
    public final Suspendable metadataRepository;

    public GetSystemMetadata(Suspendable metadataRepository, DispatcherProvider dispatcher) {
        this.metadataRepository = metadataRepository;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Single execute() {
        return RxSingleKt.rxSingle(dispatcher.getDefault(), (scope, continuation) -> metadataRepository.run(continuation));
    }
}
