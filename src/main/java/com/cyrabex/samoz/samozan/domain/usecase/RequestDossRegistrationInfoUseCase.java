/*
 * Requests registration info through the repository as a Single on the default dispatcher. The
 * RequestDossRegistrationInfoUseCaseInvokeKt helper receives this use case and reads the
 * repository from it, and since there are no arguments each subscription simply repeats the
 * request.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.DispatcherProvider;
import unnamed.OperationRemote;

public final class RequestDossRegistrationInfoUseCase {
    public final OperationRemote dossRepository;
    public final DispatcherProvider dispatcherProvider;

    public RequestDossRegistrationInfoUseCase(OperationRemote dossRepository, DispatcherProvider dispatcherProvider) {
        this.dossRepository = dossRepository;
        this.dispatcherProvider = dispatcherProvider;
    }

    public final io.reactivex.Single requestDossRegistrationInfo() {
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), (scope, continuation) -> RequestDossRegistrationInfoUseCaseInvokeKt.invoke(this, continuation));
    }
}
