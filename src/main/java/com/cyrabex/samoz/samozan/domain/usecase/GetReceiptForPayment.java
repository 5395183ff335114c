/*
 * Fetches a receipt for a payment through GetReceiptForPaymentUseCase, which is given both
 * receiptRepository and userRepository, and emits its result as an RxJava Single. The work takes
 * no arguments of its own and runs as a coroutine on the dispatcher's default context each time
 * the Single is subscribed.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.CardStore;
import unnamed.DispatcherProvider;
import unnamed.FileStore;
import kotlinx.coroutines.rx2.RxSingleKt;
public final class GetReceiptForPayment {
    public final CardStore receiptRepository;
    public final FileStore userRepository;
    public final DispatcherProvider dispatcher;

    public GetReceiptForPayment(CardStore receiptRepository, FileStore userRepository, DispatcherProvider dispatcher) {
        this.receiptRepository = receiptRepository;
        this.userRepository = userRepository;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Single execute() {
        return RxSingleKt.rxSingle(dispatcher.getDefault(), (scope, continuation) -> new GetReceiptForPaymentUseCase(receiptRepository, userRepository).invoke((kotlin.coroutines.Continuation) continuation));
    }
}
