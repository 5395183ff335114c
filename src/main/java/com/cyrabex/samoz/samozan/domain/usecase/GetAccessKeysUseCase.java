/*
 * Exposes access keys in two ways: a long-lived Observable built once from the repository's Flow,
 * and a Single that asks the repository to update them. Both run on the default dispatcher, and
 * the Single emits whatever updateEnabled returns.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.single.SingleCreate;

import kotlinx.coroutines.rx2.RxConvertKt;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.RemoteDataStore;
import unnamed.DispatcherProvider;

public final class GetAccessKeysUseCase {
    public final DispatcherProvider dispatcherProvider;
    public final RemoteDataStore accessKeyRepository;
    /**
     * Built in the constructor, so getFlow is called only once; each subscriber starts its own
     * collection of that same Flow.
     */
    public final io.reactivex.Observable accessKeysObservable;

    public GetAccessKeysUseCase(DispatcherProvider dispatcherProvider, RemoteDataStore accessKeyRepository) {
        this.dispatcherProvider = dispatcherProvider;
        this.accessKeyRepository = accessKeyRepository;
        this.accessKeysObservable = RxConvertKt.asObservable(accessKeyRepository.getFlow(), dispatcherProvider.getDefault());
    }

    public final io.reactivex.Single getAccessKeys(boolean forceReload) {
        // forceReload goes to updateEnabled unchanged, and this class keeps no cache of its own,
        // so every subscription calls the repository again.
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), (scope, continuation) -> accessKeyRepository.updateEnabled(forceReload, continuation));
    }
}
