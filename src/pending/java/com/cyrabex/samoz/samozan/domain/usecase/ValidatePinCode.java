/*
 * Turns a PIN check into an RxJava Single: execute rejects a null value right away, then builds a
 * cold Single whose coroutine body receives this instance and the value and runs on the default
 * dispatcher for each subscription. The fields are the only route from that body to the stores,
 * the hasher and the cipher.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.PinCodeCipher;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.PaymentSettingsRepository;
import unnamed.KeyProvider;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BytesCipher;
import unnamed.DispatcherProvider;
import unnamed.ViewModelHost;

/**
 * Uses the same set of collaborators as SetPinCode, but its body takes them in a different
 * argument order.
 */
public final class ValidatePinCode {

    public final ViewModelHost preferences;
    public final PaymentSettingsRepository pinCodeStore;
    public final BytesCipher sessionStore;
    public final KeyProvider pinCodeHasher;
    public final BytesCipher backupSessionStore;

    public final PinCodeCipher pinCodeCipher;
    public final DispatcherProvider dispatchers;


    /**
     * sessionStore and backupSessionStore are both BytesCipher, so passing them in swapped order
     * still compiles; the constructor assigns them by position.
     */
    public ValidatePinCode(ViewModelHost preferences, PaymentSettingsRepository pinCodeStore,
                           BytesCipher sessionStore, KeyProvider pinCodeHasher,
                           BytesCipher backupSessionStore,
                           PinCodeCipher pinCodeCipher,
                           DispatcherProvider dispatchers) {
        this.preferences = preferences;
        this.pinCodeStore = pinCodeStore;
        this.sessionStore = sessionStore;
        this.pinCodeHasher = pinCodeHasher;
        this.backupSessionStore = backupSessionStore;
        this.pinCodeCipher = pinCodeCipher;
        this.dispatchers = dispatchers;
    }

    public final io.reactivex.Single execute(String value) {
        // An empty string passes this check and reaches the body unchanged.
        Intrinsics.checkNotNullParameter(value, "value");
        // The body takes this before value, the reverse of SetPinCode. value is checked at call
        // time.
        return RxSingleKt.rxSingle(this.dispatchers.getDefault(), new ValidatePinCodeUseCase$invoke$1(this, value, null));
    }
}
