/*
 * Wraps a coroutine body that reads bannerStore in a cold RxJava Single, which execute builds and
 * hands this instance.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.ItemStore;
import unnamed.DispatcherProvider;

public final class GetHideableBanners {

    public final ItemStore bannerStore;
    public final DispatcherProvider dispatchers;

    /**
     * Neither argument is null-checked here, so a null dispatchers only fails when execute calls
     * getDefault on it.
     */
    public GetHideableBanners(ItemStore bannerStore, DispatcherProvider dispatchers) {
        this.bannerStore = bannerStore;
        this.dispatchers = dispatchers;
    }


    public final io.reactivex.Single execute() {
        // Runs on the default dispatcher once subscribed. Each subscription runs the body again.
        return RxSingleKt.rxSingle(this.dispatchers.getDefault(), new GetHideableBannersUseCase$invoke$1(this, null));
    }
}
