/*
 * Fetches one page of payment history as a Single. When subscribed, it passes page, size and
 * status to an invoke helper that runs on the getDefault() dispatcher.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import com.cyrabex.samoz.samozan.new_arch.data.OperationStatus;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.DispatcherProvider;
import unnamed.OperationRemote;

public final class GetDossPaymentHistory {

    public final OperationRemote dossStore;
    public final DispatcherProvider dispatchers;

    public GetDossPaymentHistory(OperationRemote dossStore,
                                 DispatcherProvider dispatchers) {
        this.dossStore = dossStore;
        this.dispatchers = dispatchers;
    }

    /**
     * Nothing checks ranges or nulls here. Page, size and status reach the helper unchanged and
     * are captured for every subscription.
     */
    public final io.reactivex.Single execute(int page, int size, OperationStatus status) {
        return RxSingleKt.rxSingle(this.dispatchers.getDefault(), (scope, continuation) -> new GetDossPaymentHistoryUseCaseInvoke1(this, page, size, status).invoke(continuation));
    }
}
