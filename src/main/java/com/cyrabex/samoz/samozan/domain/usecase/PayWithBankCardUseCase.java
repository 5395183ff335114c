/*
 * Pays for a Bounds purpose with a stored bank card, returned as a Single on the default
 * dispatcher. The work runs through PayWithBankCardUseCaseInvokeKt.invoke, which receives this use
 * case.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlinx.coroutines.rx2.RxSingleKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DispatcherProvider;
import unnamed.Bounds;
import unnamed.CardStore;

public final class PayWithBankCardUseCase {
    public final CardStore bankCardRepository;
    public final DispatcherProvider dispatcherProvider;

    public PayWithBankCardUseCase(CardStore bankCardRepository, DispatcherProvider dispatcherProvider) {
        this.bankCardRepository = bankCardRepository;
        this.dispatcherProvider = dispatcherProvider;
    }

    public final io.reactivex.Single payWithBankCard(Long cardId, Bounds purpose) {
        // Only purpose is null-checked; cardId is a boxed Long, so a null id passes to the helper
        // unchecked.
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        // Every subscription runs invoke again with the captured cardId and purpose, so a retry or
        // a resubscribe repeats the call.
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), (scope, continuation) -> PayWithBankCardUseCaseInvokeKt.invoke(this, cardId, purpose, (kotlin.coroutines.Continuation) continuation));
    }
}
