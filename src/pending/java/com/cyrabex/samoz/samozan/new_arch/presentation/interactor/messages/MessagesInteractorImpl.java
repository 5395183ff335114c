package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.messages;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.ViewFinder;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.MessagesInteractor;
import unnamed.SyncSource;
import unnamed.DispatcherProvider;

public final class MessagesInteractorImpl implements MessagesInteractor {

    public final SyncSource repository;
    public final DispatcherProvider dispatcherProvider;

    /**
     * This is created once from the sync source. observeUnacknowledgedCount hands out this same
     * instance, not a new stream per call.
     */
    public final ObservableCreate unacknowledgedCountUpdates;

    public MessagesInteractorImpl(SyncSource repository, DispatcherProvider dispatcherProvider) {
        this.repository = repository;
        this.dispatcherProvider = dispatcherProvider;
        this.unacknowledgedCountUpdates = ViewFinder.toObservable(repository.observeSync(), dispatcherProvider.getDefault());
    }

    @Override
    public final ObservableCreate observeUnacknowledgedCount() {
        return unacknowledgedCountUpdates;
    }

    @Override
    public final SingleCreate getFreshUnacknowledgedCount() {
        // Each subscription starts its own count request on the default dispatcher, so results are
        // not cached here.
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), new MessagesInteractor$getFreshUnacknowledgedCount$1(this, null));
    }

    @Override
    public final SingleCreate getComplaintsCount() {
        // This is cold like the others, so two subscribers mean two requests.
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), new MessagesInteractor$getComplaintsCount$1(this, null));
    }

    @Override
    public final SingleCreate getUnacknowledgedCount() {
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), new MessagesInteractor$getUnacknowledgedCount$1(this, null));
    }

}
