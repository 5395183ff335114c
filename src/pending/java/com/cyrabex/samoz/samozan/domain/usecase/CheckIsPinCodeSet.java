/*
 * Builds a raw RxJava Single from a CheckIsPinCodeSetUseCase$invoke$1 block that is created on
 * each execute call with this instance. That instance gives the block access to pinCodeStorage.
 * rxSingle runs the block on the dispatcher's default context when the Single is subscribed.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.DispatcherProvider;
import unnamed.PaymentSettingsRepository;
import kotlinx.coroutines.rx2.RxSingleKt;
/**
 * Возвращает true, если установлен код доступа к операциям
 * Иначе false
 */
public final class CheckIsPinCodeSet {

    public final DispatcherProvider dispatcher;
    public final PaymentSettingsRepository pinCodeStorage;

    public CheckIsPinCodeSet(PaymentSettingsRepository validatorPinCodeStorage, DispatcherProvider dispatcher) {
        this.pinCodeStorage = validatorPinCodeStorage;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Single execute() {
        return RxSingleKt.rxSingle(dispatcher.getDefault(), new CheckIsPinCodeSetUseCase$invoke$1(this, null));
    }
}
