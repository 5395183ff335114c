/*
 * Exposes the acquirers-by-status lookup as an Rx Single, passing this interactor, which holds the
 * IncomeRepository, to a coroutine on the default dispatcher.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirersList;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.AcquirersListUseCase;
import unnamed.DispatcherProvider;
import unnamed.IncomeRepository;
import kotlinx.coroutines.rx2.RxSingleKt;
public final class AcquirersListInteractor implements AcquirersListUseCase {
    public final IncomeRepository repository;
    public final DispatcherProvider dispatchers;

    public AcquirersListInteractor(
        IncomeRepository repository,
        DispatcherProvider dispatchers
    ) {
        this.repository = repository;
        this.dispatchers = dispatchers;
    }

    /**
     * With no arguments there is nothing to check up front, so any failure reaches the caller only
     * as a Single error after subscription.
     */
    @Override
    public final io.reactivex.Single getAcquirersByStatus() {
        // Nothing runs until subscription, and every subscription repeats the work.
        return RxSingleKt.rxSingle(dispatchers.getDefault(), new AcquirersListInteractor$getAcquirersByStatus$1(this, null));
    }
}
