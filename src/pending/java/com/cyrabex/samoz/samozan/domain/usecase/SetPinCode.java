/*
 * Wraps the pin-code setting step as a Completable. It passes the input and this instance to a
 * block that can reach the preferences, pin-code store, hasher, cipher and both session stores,
 * and the block runs through CompletableFactory with the getDefault() dispatcher.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import unnamed.PinCodeCipher;
import unnamed.CompletableFactory;
import unnamed.PaymentSettingsRepository;
import unnamed.KeyProvider;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BytesCipher;
import unnamed.DispatcherProvider;
import unnamed.ViewModelHost;

public final class SetPinCode {


    public final ViewModelHost preferences;
    public final PaymentSettingsRepository pinCodeStore;
    public final BytesCipher sessionStore;
    public final KeyProvider pinCodeHasher;
    public final BytesCipher backupSessionStore;

    public final PinCodeCipher pinCodeCipher;
    public final DispatcherProvider dispatchers;

    /**
     * sessionStore and backupSessionStore share the BytesCipher type, so swapping those two
     * arguments still compiles. Keep their order.
     */
    public SetPinCode(ViewModelHost preferences, PaymentSettingsRepository pinCodeStore, BytesCipher sessionStore, KeyProvider pinCodeHasher, BytesCipher backupSessionStore, PinCodeCipher pinCodeCipher, DispatcherProvider dispatchers) {
        this.preferences = preferences;
        this.pinCodeStore = pinCodeStore;
        this.sessionStore = sessionStore;
        this.pinCodeHasher = pinCodeHasher;
        this.backupSessionStore = backupSessionStore;
        this.pinCodeCipher = pinCodeCipher;
        this.dispatchers = dispatchers;
    }

    public final io.reactivex.Completable execute(String input) {
        // A null input is rejected when execute is called, before the Completable exists.
        Intrinsics.checkNotNullParameter(input, "input");
        return CompletableFactory.rxCompletable(this.dispatchers.getDefault(), new SetPinCodeUseCase$invoke$1(input, this, null));
    }
}
