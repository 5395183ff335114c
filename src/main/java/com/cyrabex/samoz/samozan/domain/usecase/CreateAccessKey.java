/*
 * Creates a named access key with an optional expiry through CreateAccessKeyUseCase and returns
 * its result as an RxJava Single run on the dispatcher's default context.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.DispatcherProvider;
import unnamed.RemoteDataStore;
import kotlinx.coroutines.rx2.RxSingleKt;
import kotlin.jvm.internal.Intrinsics;

public final class CreateAccessKey {
    public final DispatcherProvider dispatcher;
    public final RemoteDataStore accessKeyRepository;

    public CreateAccessKey(DispatcherProvider dispatcher, RemoteDataStore accessKeyRepository) {
        this.dispatcher = dispatcher;
        this.accessKeyRepository = accessKeyRepository;
    }

    public io.reactivex.Single execute(String name, Long expiredAt) {
        // Only the name is checked; expiredAt is a boxed Long that may be null, and it is
        // forwarded as it is.
        Intrinsics.checkNotNullParameter(name, "name");
        return RxSingleKt.rxSingle(dispatcher.getDefault(), (scope, continuation) -> new CreateAccessKeyUseCase(accessKeyRepository).invoke(name, expiredAt, continuation));
    }
}
