/*
 * Turns a coroutine body that reads pinCodeStore into an RxJava Single; calling execute does no
 * work by itself, and the body reaches the store through this instance's field.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.PaymentSettingsRepository;
import unnamed.DispatcherProvider;

public final class GetEncryptionStatusForBiometricLogin {

    public final PaymentSettingsRepository pinCodeStore;
    /**
     * Supplies the coroutine context, and its default dispatcher is looked up again on every
     * execute call.
     */
    public final DispatcherProvider dispatchers;

    public GetEncryptionStatusForBiometricLogin(PaymentSettingsRepository pinCodeStore, DispatcherProvider dispatchers) {
        this.pinCodeStore = pinCodeStore;
        this.dispatchers = dispatchers;
    }


    public final io.reactivex.Single execute() {
        // Runs on the default dispatcher once subscribed. Each new subscription runs the body
        // again.
        return RxSingleKt.rxSingle(this.dispatchers.getDefault(), new GetEncryptionStatusForBiometricLoginUseCase$invoke$1(this, null));
    }
}
