/*
 * Passes an on or off flag for biometric login to a block that works over the repository, exposed
 * as a Completable on the default dispatcher. The flag is captured when enableBiometricLogin is
 * called, and despite the method name, false is passed through as well.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import kotlinx.coroutines.rx2.RxCompletableKt;
import unnamed.PaymentSettingsRepository;
import unnamed.DispatcherProvider;

public final class EnableBiometricLoginUseCase {
    public final PaymentSettingsRepository biometricRepository;
    public final DispatcherProvider dispatcherProvider;

    public EnableBiometricLoginUseCase(PaymentSettingsRepository biometricRepository, DispatcherProvider dispatcherProvider) {
        this.biometricRepository = biometricRepository;
        this.dispatcherProvider = dispatcherProvider;
    }

    public final io.reactivex.Completable enableBiometricLogin(boolean enable) {
        return RxCompletableKt.rxCompletable(dispatcherProvider.getDefault(), new EnableBiometricLoginUseCase$invoke$1(this, enable, null));
    }
}
