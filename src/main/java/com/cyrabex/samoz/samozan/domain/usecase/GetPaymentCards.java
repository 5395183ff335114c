/*
 * Lists stored payment cards as a Single. Each subscription builds a use case over the card store
 * and runs it in a coroutine on the getDefault() dispatcher, so each subscriber triggers a new
 * fetch.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.DispatcherProvider;
import unnamed.CardStore;

public final class GetPaymentCards {

    public final CardStore cardStore;
    public final DispatcherProvider dispatchers;

    public GetPaymentCards(CardStore cardStore, DispatcherProvider dispatchers) {
        this.cardStore = cardStore;
        this.dispatchers = dispatchers;
    }

    public final io.reactivex.Single execute() {
        return RxSingleKt.rxSingle(this.dispatchers.getDefault(), (scope, continuation) -> new GetPaymentCardsUseCase(this.cardStore).invoke((kotlin.coroutines.Continuation) continuation));
    }
}
