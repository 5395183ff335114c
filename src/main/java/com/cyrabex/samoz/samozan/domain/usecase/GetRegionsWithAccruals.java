/*
 * Loads regions with accruals through GetRegionsWithAccrualsUseCase over regionRepository. It
 * returns a raw, untyped RxJava Single whose coroutine runs on the dispatcher's default context
 * once per subscription.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.TaxPayerRepository;
import unnamed.DispatcherProvider;
import kotlinx.coroutines.rx2.RxSingleKt;
public final class GetRegionsWithAccruals {
    public final TaxPayerRepository regionRepository;
    public final DispatcherProvider dispatcher;

    public GetRegionsWithAccruals(DispatcherProvider dispatcher, TaxPayerRepository regionRepository) {
        this.regionRepository = regionRepository;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Single execute() {
        return RxSingleKt.rxSingle(dispatcher.getDefault(), (scope, continuation) -> new GetRegionsWithAccrualsUseCase(regionRepository).invoke(continuation));
    }
}
