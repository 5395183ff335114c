/*
 * Starts a load of available features through the repository and reports only completion or
 * failure as a Completable on the default dispatcher. Any value the repository call returns is
 * discarded by rxCompletable.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import kotlinx.coroutines.rx2.RxCompletableKt;
import unnamed.DossRepository;
import unnamed.DispatcherProvider;

public final class GetAvailableFeaturesUseCase {
    public final DossRepository featuresRepository;
    public final DispatcherProvider dispatcherProvider;

    public GetAvailableFeaturesUseCase(DossRepository featuresRepository, DispatcherProvider dispatcherProvider) {
        this.featuresRepository = featuresRepository;
        this.dispatcherProvider = dispatcherProvider;
    }

    public final io.reactivex.Completable getAvailableFeatures() {
        // The dispatcher is fetched when this method is called, not at subscription, so a
        // Completable that is kept and resubscribed later reuses that context.
        return RxCompletableKt.rxCompletable(dispatcherProvider.getDefault(), (scope, continuation) -> featuresRepository.getAvailableFeatures(continuation));
    }
}
