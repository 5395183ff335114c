/*
 * Exposes a catalog category lookup as an RxJava Single. On each subscription a coroutine starts
 * on the dispatcher from getDefault() and runs a fresh invoke helper that reads the catalog store
 * held here.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.SerializableSource;
import unnamed.DispatcherProvider;
import unnamed.PartnerConfig;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class GetCategoriesForProductCatalog {
    public final SerializableSource productCatalogStore;
    public final DispatcherProvider dispatchers;

    public GetCategoriesForProductCatalog(SerializableSource productCatalogStore, DispatcherProvider dispatchers) {
        this.productCatalogStore = productCatalogStore;
        this.dispatchers = dispatchers;
    }

    public final io.reactivex.Single<List<PartnerConfig>> execute() {
        // Nothing runs until subscription, and an exception from the helper becomes the Single's
        // error.
        return RxSingleKt.rxSingle(this.dispatchers.getDefault(), (scope, continuation) -> new GetCategoriesForProductCatalogUseCaseInvoke1(this).invoke((Continuation) continuation));
    }
}
