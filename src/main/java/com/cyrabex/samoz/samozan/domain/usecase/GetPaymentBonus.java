/*
 * Reads the payment bonus from the taxpayer repository as a Single. Each subscription runs a fresh
 * use case on the getDefault() dispatcher.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.TaxPayerRepository;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.DispatcherProvider;

public final class GetPaymentBonus {

    public final TaxPayerRepository profileStore;
    public final DispatcherProvider dispatchers;

    /**
     * Dispatchers is the first argument even though profileStore is the first field.
     */
    public GetPaymentBonus(DispatcherProvider dispatchers, TaxPayerRepository profileStore) {
        this.profileStore = profileStore;
        this.dispatchers = dispatchers;
    }

    public final io.reactivex.Single execute() {
        return RxSingleKt.rxSingle(this.dispatchers.getDefault(), (scope, continuation) -> new GetPaymentBonusUseCase(profileStore).invoke(continuation));
    }
}
