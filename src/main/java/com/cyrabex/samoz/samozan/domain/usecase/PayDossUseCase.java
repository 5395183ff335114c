/*
 * Starts a payment of a BigDecimal amount as a Single on the default dispatcher. The result comes
 * from PayDossUseCaseInvokeKt.invoke, which receives this use case and reads the repository field
 * from it.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import java.math.BigDecimal;

import kotlinx.coroutines.rx2.RxSingleKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DispatcherProvider;
import unnamed.OperationRemote;

public final class PayDossUseCase {
    public final OperationRemote dossRepository;
    public final DispatcherProvider dispatcherProvider;

    public PayDossUseCase(OperationRemote dossRepository, DispatcherProvider dispatcherProvider) {
        this.dossRepository = dossRepository;
        this.dispatcherProvider = dispatcherProvider;
    }

    public final io.reactivex.Single payDoss(BigDecimal amount) {
        // A null amount fails here, synchronously at call time, rather than through the Single's
        // onError.
        Intrinsics.checkNotNullParameter(amount, "amount");
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), (scope, continuation) -> PayDossUseCaseInvokeKt.invoke(this, amount, continuation));
    }
}
