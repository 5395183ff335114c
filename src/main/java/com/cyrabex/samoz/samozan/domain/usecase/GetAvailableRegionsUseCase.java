/*
 * Fetches the list of available regions as TaxInfo items and delivers it through a Single, with
 * the repository call run as a coroutine on the default dispatcher. Each subscription repeats the
 * fetch, and failures arrive as onError.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.DossRepository;
import unnamed.DispatcherProvider;

public final class GetAvailableRegionsUseCase {
    public final DossRepository regionsRepository;
    public final DispatcherProvider dispatcherProvider;

    public GetAvailableRegionsUseCase(DossRepository regionsRepository, DispatcherProvider dispatcherProvider) {
        this.regionsRepository = regionsRepository;
        this.dispatcherProvider = dispatcherProvider;
    }

    public final io.reactivex.Single<java.util.List<unnamed.TaxInfo>> getAvailableRegions() {
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), (scope, continuation) -> regionsRepository.getAvailableRegions(continuation));
    }
}
