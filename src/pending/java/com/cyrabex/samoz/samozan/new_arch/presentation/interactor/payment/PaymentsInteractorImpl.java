/*
 * Exposes auto-payment operations as cold RxJava Singles. Each method runs its own coroutine
 * block, capturing this instance, on the provider's default dispatcher once subscribed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.payment;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.PartnerRepository;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.DispatcherProvider;
import unnamed.FlowEmitter;

public final class PaymentsInteractorImpl implements PartnerRepository {

    public final FlowEmitter repository;
    public final DispatcherProvider dispatcherProvider;

    public PaymentsInteractorImpl(FlowEmitter repository, DispatcherProvider dispatcherProvider) {
        this.repository = repository;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final io.reactivex.Single getPaymentsAuto() {
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), new PaymentsInteractorImpl$getPaymentsAuto$1(this, null));
    }

    @Override
    public final io.reactivex.Single isAutoPaymentEnabled() {
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), new PaymentsInteractorImpl$isAutoPaymentEnabled$1(this, null));
    }

    @Override
    public final io.reactivex.Single sendAutoPay() {
        // Because the Single is cold, each subscription sends the auto-pay request again, so
        // callers that resubscribe or retry repeat it.
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), new PaymentsInteractorImpl$sendAutoPay$1(this, null));
    }

}
