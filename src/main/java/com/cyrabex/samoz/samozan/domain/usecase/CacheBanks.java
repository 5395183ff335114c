/*
 * Wraps bankRepository.loadItems in an RxJava Completable on the dispatcher's default context.
 * Each subscription calls loadItems again, and the Completable finishes when that suspend call
 * returns.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import kotlinx.coroutines.rx2.RxCompletableKt;
import unnamed.DispatcherProvider;
import unnamed.ItemSource;

public final class CacheBanks {
    public final DispatcherProvider dispatcher;
    public final ItemSource bankRepository;

    public CacheBanks(ItemSource bankRepository, DispatcherProvider dispatcher) {
        this.bankRepository = bankRepository;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Completable execute() {
        return RxCompletableKt.rxCompletable(dispatcher.getDefault(), (scope, continuation) -> bankRepository.loadItems(continuation));
    }
}
