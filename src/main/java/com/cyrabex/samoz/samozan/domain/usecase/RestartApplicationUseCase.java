/*
 * Exposes an application restart as a Completable run on the default dispatcher.
 * RestartApplicationBlock gets this use case, and through it the applicationRepository field. A
 * new block is made for each subscription, and completion or failure is all the caller sees.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import unnamed.ApplicationRepository;
import kotlinx.coroutines.rx2.RxCompletableKt;
import unnamed.DispatcherProvider;

public final class RestartApplicationUseCase {
    public final ApplicationRepository applicationRepository;
    public final DispatcherProvider dispatcherProvider;

    public RestartApplicationUseCase(ApplicationRepository applicationRepository, DispatcherProvider dispatcherProvider) {
        this.applicationRepository = applicationRepository;
        this.dispatcherProvider = dispatcherProvider;
    }

    public final io.reactivex.Completable restartApplication() {
        return RxCompletableKt.rxCompletable(dispatcherProvider.getDefault(), (scope, continuation) -> new RestartApplicationBlock(this).invoke(continuation));
    }
}
