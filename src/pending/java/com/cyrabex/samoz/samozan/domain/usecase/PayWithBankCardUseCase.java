package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlinx.coroutines.rx2.RxSingleKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DispatcherProvider;
import unnamed.PaymentMethodSelection;
import unnamed.CardStore;

public final class PayWithBankCardUseCase {
    public final CardStore bankCardRepository;
    public final DispatcherProvider dispatcherProvider;

    public PayWithBankCardUseCase(CardStore bankCardRepository, DispatcherProvider dispatcherProvider) {
        this.bankCardRepository = bankCardRepository;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Only purpose goes through VI.f. cardId is a boxed Long and reaches the job as given, so a
     * null card id is not stopped at this level.
     */
    public final io.reactivex.Single payWithBankCard(Long cardId, PaymentMethodSelection purpose) {
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), new PayWithBankCardUseCase$invoke$1(this, cardId, purpose, null));
    }
}
