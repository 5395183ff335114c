/*
 * Exposes a coroutine body as an RxJava Single: execute only builds the Single, and on each
 * subscription the body receives this instance and reaches both stores through its public fields.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.AsyncDataSource;
import unnamed.ViewModelHost;
import unnamed.DispatcherProvider;

public final class GetCurrentAppRateStatus {
    public final AsyncDataSource appRateStore;
    public final ViewModelHost preferences;
    public final DispatcherProvider dispatchers;

    public GetCurrentAppRateStatus(AsyncDataSource appRateStore, ViewModelHost preferences, DispatcherProvider dispatchers) {
        this.appRateStore = appRateStore;
        this.preferences = preferences;
        this.dispatchers = dispatchers;
    }

    /**
     * Runs on the default dispatcher once subscribed. The body has access to both appRateStore and
     * preferences.
     */
    public final io.reactivex.Single execute() {
        // Disposing the returned Single cancels the running coroutine, so a subscriber that goes
        // away stops the work.
        return RxSingleKt.rxSingle(this.dispatchers.getDefault(), new GetCurrentAppRateStatusUseCase$invoke$1(this, null));
    }
}
