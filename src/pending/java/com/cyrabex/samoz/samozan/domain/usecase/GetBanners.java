/*
 * Loads banners as a Single on the getDefault() dispatcher. It runs a prebuilt block that receives
 * this instance and so can read the banner store, the preferences host and the banner settings.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.ItemStore;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.SuspendDataSource;
import unnamed.DispatcherProvider;
import unnamed.ViewModelHost;

public final class GetBanners {

    public final ItemStore bannerStore;
    public final ViewModelHost preferences;
    public final SuspendDataSource bannerSettings;
    public final DispatcherProvider dispatchers;


    public GetBanners(ItemStore bannerStore, ViewModelHost preferences,
                      SuspendDataSource bannerSettings, DispatcherProvider dispatchers) {
        this.bannerStore = bannerStore;
        this.preferences = preferences;
        this.bannerSettings = bannerSettings;
        this.dispatchers = dispatchers;
    }


    public final io.reactivex.Single execute() {
        // The block object is created when execute is called, so every subscription to the
        // returned Single reuses that same object.
        return RxSingleKt.rxSingle(this.dispatchers.getDefault(), new GetBannersUseCase$invoke$1(this, null));
    }
}
