/*
 * Resolves a URL string from the registration store as a Single<String>. Each subscription runs a
 * new use-case object on the getDefault() dispatcher, and failures from that object surface as the
 * Single's error.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.RegistrationStore;
import unnamed.DispatcherProvider;

public final class GetESIAUrl {
    public final RegistrationStore registrationStore;
    public final DispatcherProvider dispatchers;

    public GetESIAUrl(RegistrationStore registrationStore, DispatcherProvider dispatchers) {
        this.registrationStore = registrationStore;
        this.dispatchers = dispatchers;
    }

    public final io.reactivex.Single<String> execute() {
        return RxSingleKt.rxSingle(this.dispatchers.getDefault(), (scope, continuation) -> new GetESIAUrlUseCase(registrationStore).invoke(continuation));
    }
}
