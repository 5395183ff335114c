/*
 * Runs the EnableSoftUpdateVisibilityUseCase$invoke$1 block, which receives this use case and so
 * the repository field, as a Completable on the default dispatcher. It takes no input; subscribers
 * learn only completion or failure, and each subscription runs the block again.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import kotlinx.coroutines.rx2.RxCompletableKt;
import unnamed.SecurityHandle;
import unnamed.DispatcherProvider;

public final class EnableSoftUpdateVisibilityUseCase {
    public final SecurityHandle softUpdateRepository;
    public final DispatcherProvider dispatcherProvider;

    public EnableSoftUpdateVisibilityUseCase(SecurityHandle softUpdateRepository, DispatcherProvider dispatcherProvider) {
        this.softUpdateRepository = softUpdateRepository;
        this.dispatcherProvider = dispatcherProvider;
    }

    public final io.reactivex.Completable enableSoftUpdateVisibility() {
        return RxCompletableKt.rxCompletable(dispatcherProvider.getDefault(), new EnableSoftUpdateVisibilityUseCase$invoke$1(this, null));
    }
}
