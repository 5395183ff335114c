/*
 * Loads the list of RegionOfActivity entries through GetRegionsOfActivityUseCase over
 * regionRepository and emits it as a typed RxJava Single. The coroutine runs on the dispatcher's
 * default context and repeats the load for every subscription.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.TaxPayerRepository;
import unnamed.DispatcherProvider;
import kotlinx.coroutines.rx2.RxSingleKt;
public final class GetRegionsOfActivity {

    public final DispatcherProvider dispatcher;
    public final TaxPayerRepository regionRepository;

    public GetRegionsOfActivity(DispatcherProvider dispatcher, TaxPayerRepository regionRepository) {
        this.dispatcher = dispatcher;
        this.regionRepository = regionRepository;
    }

    public io.reactivex.Single<java.util.List<unnamed.RegionOfActivity>> execute() {
        return RxSingleKt.rxSingle(dispatcher.getDefault(), (scope, continuation) -> new GetRegionsOfActivityUseCase(regionRepository).invoke(continuation));
    }
}
