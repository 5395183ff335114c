/*
 * Asks whether an access key with the given name can be created and emits the answer of
 * CanCreateAccessKeyUseCase as an RxJava Single. A new use case over accessKeyRepository is made
 * for each subscription and runs on the dispatcher's default context. The name is passed on
 * without a null check.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.DispatcherProvider;
import unnamed.RemoteDataStore;
import kotlinx.coroutines.rx2.RxSingleKt;
public final class CanCreateAccessKey {
    public final DispatcherProvider dispatcher;
    public final RemoteDataStore accessKeyRepository;

    public CanCreateAccessKey(DispatcherProvider dispatcher, RemoteDataStore accessKeyRepository) {
        this.dispatcher = dispatcher;
        this.accessKeyRepository = accessKeyRepository;
    }

    public io.reactivex.Single execute(String accessKeyName) {
        return RxSingleKt.rxSingle(dispatcher.getDefault(), (scope, continuation) -> new CanCreateAccessKeyUseCase(accessKeyRepository).invoke(accessKeyName, continuation));
    }
}
