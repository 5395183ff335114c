/*
 * Updates hideable banners from a list as a Completable. It passes this instance and the list to a
 * block run through CompletableFactory with the getDefault() dispatcher.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import java.util.List;

import unnamed.CompletableFactory;
import unnamed.ItemStore;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DispatcherProvider;

public final class UpdateHideableBanners {

    public final ItemStore bannerStore;
    public final DispatcherProvider dispatchers;

    public UpdateHideableBanners(ItemStore bannerStore, DispatcherProvider dispatchers) {
        this.bannerStore = bannerStore;
        this.dispatchers = dispatchers;
    }

    public final io.reactivex.Completable execute(List list) {
        // The list must be non-null, but its contents are not checked here.
        Intrinsics.checkNotNullParameter(list, "list");
        return CompletableFactory.rxCompletable(this.dispatchers.getDefault(), new UpdateHideableBannersUseCase$invoke$1(this, list, null));
    }
}
