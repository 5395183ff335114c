/*
 * Fetches a token for one access key id as a Single on the default dispatcher, through a block
 * given this use case and the id. The Single is a raw type, so callers receive the emitted value
 * as Object and must cast it.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.RemoteDataStore;
import unnamed.DispatcherProvider;

public final class GetAccessKeyTokenUseCase {
    public final DispatcherProvider dispatcherProvider;
    public final RemoteDataStore accessKeyRepository;

    public GetAccessKeyTokenUseCase(DispatcherProvider dispatcherProvider, RemoteDataStore accessKeyRepository) {
        this.dispatcherProvider = dispatcherProvider;
        this.accessKeyRepository = accessKeyRepository;
    }

    public final io.reactivex.Single getAccessKeyToken(long accessKeyId) {
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), new GetAccessKeyTokenUseCase$invoke$1(this, accessKeyId, null));
    }
}
