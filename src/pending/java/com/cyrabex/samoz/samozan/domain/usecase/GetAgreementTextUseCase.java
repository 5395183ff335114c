/*
 * Fetches agreement text for an acquirer id as a Single on the default dispatcher, through a block
 * that gets this use case and the id. A null acquirerId is rejected at call time, while an empty
 * one goes through unchecked.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlinx.coroutines.rx2.RxSingleKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DispatcherProvider;
import unnamed.RegistrationHandle;

public final class GetAgreementTextUseCase {
    public final RegistrationHandle agreementRepository;
    public final DispatcherProvider dispatcherProvider;

    public GetAgreementTextUseCase(RegistrationHandle agreementRepository, DispatcherProvider dispatcherProvider) {
        this.agreementRepository = agreementRepository;
        this.dispatcherProvider = dispatcherProvider;
    }

    public final io.reactivex.Single getAgreementText(String acquirerId) {
        Intrinsics.checkNotNullParameter(acquirerId, "acquirerId");
        return RxSingleKt.rxSingle(dispatcherProvider.getDefault(), new GetAgreementTextUseCase$invoke$1(this, acquirerId, null));
    }
}
