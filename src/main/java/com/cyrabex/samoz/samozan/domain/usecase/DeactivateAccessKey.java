/*
 * Deactivates the access key with the given id through DeactivateAccessKeyUseCase, as an RxJava
 * Completable run on the dispatcher's default context. The id is a primitive long and cannot be
 * null, so nothing is checked before the coroutine starts.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import kotlinx.coroutines.rx2.RxCompletableKt;
import unnamed.DispatcherProvider;
import unnamed.RemoteDataStore;

public final class DeactivateAccessKey {
    public final DispatcherProvider dispatcher;
    public final RemoteDataStore accessKeyRepository;

    public DeactivateAccessKey(DispatcherProvider dispatcher, RemoteDataStore accessKeyRepository) {
        this.accessKeyRepository = accessKeyRepository;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Completable execute(long accessKeyId) {
        return RxCompletableKt.rxCompletable(dispatcher.getDefault(), (scope, continuation) -> new DeactivateAccessKeyUseCase(accessKeyRepository).invoke(accessKeyId, continuation));
    }
}
