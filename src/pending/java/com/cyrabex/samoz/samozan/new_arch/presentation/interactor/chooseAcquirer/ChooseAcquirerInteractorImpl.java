/*
 * Wraps the acquirer configuration request in a cold RxJava Single. getAcquirerConfigInfo runs a
 * block that captures this instance in a coroutine on the provider's default dispatcher, starting
 * only when subscribed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.chooseAcquirer;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.IncomeRepository;
import unnamed.ChooseAcquirerInteractor;
import unnamed.DispatcherProvider;

public final class ChooseAcquirerInteractorImpl implements ChooseAcquirerInteractor {

    public final IncomeRepository repository;
    public final DispatcherProvider dispatcherProvider;

    public ChooseAcquirerInteractorImpl(IncomeRepository repository, DispatcherProvider dispatcherProvider) {
        this.repository = repository;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final io.reactivex.Single getAcquirerConfigInfo() {
        // A new block object is created on every call, so each returned Single is independent.
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), new ChooseAcquirerInteractor$getAcquirerConfigInfo$1(this, null));
    }

}
