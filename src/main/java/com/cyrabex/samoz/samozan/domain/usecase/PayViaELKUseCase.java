/*
 * Pays through a bank chosen by id for a given Bounds purpose, wrapped as a Single on the default
 * dispatcher. The work is done by PayViaELKUseCaseInvokeKt.invoke, which gets this use case and
 * reaches the repository through it.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlinx.coroutines.rx2.RxSingleKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DispatcherProvider;
import unnamed.Bounds;
import unnamed.CardStore;

public final class PayViaELKUseCase {
    public final CardStore elkRepository;
    public final DispatcherProvider dispatcherProvider;

    public PayViaELKUseCase(CardStore elkRepository, DispatcherProvider dispatcherProvider) {
        this.elkRepository = elkRepository;
        this.dispatcherProvider = dispatcherProvider;
    }

    public final io.reactivex.Single payViaELK(String bankId, Bounds purpose) {
        // Both arguments are checked when the method is called, before any Single exists, so a
        // null throws at once instead of reaching onError.
        Intrinsics.checkNotNullParameter(bankId, "bankId");
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        // The arguments are captured by the lambda, so every subscription or retry runs invoke
        // again with the same bankId and purpose.
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), (scope, continuation) -> PayViaELKUseCaseInvokeKt.invoke(this, bankId, purpose, (kotlin.coroutines.Continuation) continuation));
    }
}
