/*
 * Loads a payment summary as a Single. Each time it is subscribed, it runs a new invoke helper,
 * given this instance and its remote store, inside a coroutine on the getDefault() dispatcher.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.DispatcherProvider;
import unnamed.OperationRemote;

public final class GetDossPaymentSummary {
    public final OperationRemote dossStore;
    public final DispatcherProvider dispatchers;

    public GetDossPaymentSummary(OperationRemote dossStore, DispatcherProvider dispatchers) {
        this.dossStore = dossStore;
        this.dispatchers = dispatchers;
    }

    public final io.reactivex.Single execute() {
        return RxSingleKt.rxSingle(this.dispatchers.getDefault(), (scope, continuation) -> new GetDossPaymentSummaryUseCaseInvoke1(this).invoke(continuation));
    }
}
