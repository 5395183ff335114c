/*
 * Wraps the rejection of one partner request, given by its long id, as an RxJava Completable that
 * runs as a coroutine on the default dispatcher. Nothing runs until subscription, and each
 * subscription starts a fresh run.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import kotlinx.coroutines.rx2.RxCompletableKt;
import unnamed.DispatcherProvider;
import unnamed.DataSource4;

public final class DisapprovePartnerRequestUseCase {
    public final DataSource4 partnerRequestRepository;
    public final DispatcherProvider dispatcherProvider;

    public DisapprovePartnerRequestUseCase(DataSource4 partnerRequestRepository, DispatcherProvider dispatcherProvider) {
        this.partnerRequestRepository = partnerRequestRepository;
        this.dispatcherProvider = dispatcherProvider;
    }

    public final io.reactivex.Completable disapprovePartnerRequest(long partnerRequestId) {
        // A new DisaproovePartnerRequestUseCase is built over the repository on every run, so no
        // state carries between subscriptions; anything it throws reaches subscribers as onError.
        return RxCompletableKt.rxCompletable(dispatcherProvider.getDefault(), (scope, continuation) -> new DisaproovePartnerRequestUseCase(partnerRequestRepository).invoke(partnerRequestId, continuation));
    }
}
