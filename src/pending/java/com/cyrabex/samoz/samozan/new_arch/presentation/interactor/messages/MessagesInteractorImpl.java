/*
 * Exposes message-count data as RxJava types. A shared Observable of unacknowledged-count updates
 * is built from the source's sync flow, and three cold Singles each run a per-method coroutine
 * block on the default dispatcher.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.messages;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.single.SingleCreate;

import kotlinx.coroutines.rx2.RxConvertKt;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.MessagesInteractor;
import unnamed.SyncSource;
import unnamed.DispatcherProvider;

public final class MessagesInteractorImpl implements MessagesInteractor {

    public final SyncSource repository;
    public final DispatcherProvider dispatcherProvider;

    public final io.reactivex.Observable unacknowledgedCountUpdates;

    public MessagesInteractorImpl(SyncSource repository, DispatcherProvider dispatcherProvider) {
        this.repository = repository;
        this.dispatcherProvider = dispatcherProvider;
        // Built once, before any subscription, so observeUnacknowledgedCount returns one instance.
        // Each subscriber still collects observeSync separately because asObservable is cold.
        this.unacknowledgedCountUpdates = RxConvertKt.asObservable(repository.observeSync(), dispatcherProvider.getDefault());
    }

    @Override
    public final io.reactivex.Observable observeUnacknowledgedCount() {
        return unacknowledgedCountUpdates;
    }

    @Override
    public final io.reactivex.Single getFreshUnacknowledgedCount() {
        // Each subscription to this Single starts a new coroutine, so resubscribing fetches again
        // rather than reusing an earlier result.
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), new MessagesInteractor$getFreshUnacknowledgedCount$1(this, null));
    }

    @Override
    public final io.reactivex.Single getComplaintsCount() {
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), new MessagesInteractor$getComplaintsCount$1(this, null));
    }

    @Override
    public final io.reactivex.Single getUnacknowledgedCount() {
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), new MessagesInteractor$getUnacknowledgedCount$1(this, null));
    }

}
