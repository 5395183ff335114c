/*
 * Runs the DisableAppRateUseCase$invoke$1 block over the app-rate repository as a Completable on
 * the default dispatcher. The block receives this use case and so reaches the repository field.
 * Subscribers learn only completion or failure.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import kotlinx.coroutines.rx2.RxCompletableKt;
import unnamed.AsyncDataSource;
import unnamed.DispatcherProvider;

public final class DisableAppRateUseCase {
    public final AsyncDataSource appRateRepository;
    public final DispatcherProvider dispatcherProvider;

    public DisableAppRateUseCase(AsyncDataSource appRateRepository, DispatcherProvider dispatcherProvider) {
        this.appRateRepository = appRateRepository;
        this.dispatcherProvider = dispatcherProvider;
    }

    public final io.reactivex.Completable disableAppRate() {
        return RxCompletableKt.rxCompletable(dispatcherProvider.getDefault(), new DisableAppRateUseCase$invoke$1(this, null));
    }
}
