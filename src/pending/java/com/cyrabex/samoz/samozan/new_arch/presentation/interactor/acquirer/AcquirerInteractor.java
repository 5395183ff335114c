/*
 * Exposes three acquirer operations, config info, disconnecting an acquirer and phone payment
 * info, as RxJava 2 Singles for callers that do not use coroutines. Each method wraps a coroutine
 * block in rxSingle on the default dispatcher, and that block works with the stored data source
 * and income repository.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirer;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.AcquirerDataSource;
import unnamed.AcquirerUseCase;
import unnamed.DispatcherProvider;
import unnamed.IncomeRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.rx2.RxSingleKt;
public final class AcquirerInteractor implements AcquirerUseCase {
    public final AcquirerDataSource repository;
    public final IncomeRepository configRepository;
    public final DispatcherProvider dispatchers;

    public AcquirerInteractor(
        AcquirerDataSource repository,
        IncomeRepository configRepository,
        DispatcherProvider dispatchers
    ) {
        this.repository = repository;
        this.configRepository = configRepository;
        this.dispatchers = dispatchers;
    }

    @Override
    public final io.reactivex.Single getAcquirersConfigInfo() {
        // rxSingle is cold: the coroutine starts on each subscription, a thrown exception becomes
        // onError, and disposing the Single cancels the coroutine.
        return RxSingleKt.rxSingle(dispatchers.getDefault(), new AcquirerInteractor$getAcquirersConfigInfo$1(this, null));
    }

    @Override
    public final io.reactivex.Single disconnectAcquirer(String acquirerId) {
        // The null check runs when disconnectAcquirer is called, so a null id throws at once
        // instead of arriving later as onError.
        Intrinsics.checkNotNullParameter(acquirerId, "acquirerId");
        return RxSingleKt.rxSingle(dispatchers.getDefault(), new AcquirerInteractor$disconnectAcquirer$1(this, acquirerId, null));
    }

    @Override
    public final io.reactivex.Single getPhonesPaymentInfo() {
        return RxSingleKt.rxSingle(dispatchers.getDefault(), new AcquirerInteractor$getPhonesPaymentInfo$1(this, null));
    }
}
