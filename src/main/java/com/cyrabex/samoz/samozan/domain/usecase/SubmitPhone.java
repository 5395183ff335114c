package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import kotlinx.coroutines.rx2.RxCompletableKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RegistrationStore;
import unnamed.DispatcherProvider;

public final class SubmitPhone {

    public final RegistrationStore registrationStore;
    public final DispatcherProvider dispatchers;

    public SubmitPhone(RegistrationStore registrationStore, DispatcherProvider dispatchers) {
        this.registrationStore = registrationStore;
        this.dispatchers = dispatchers;
    }

    /**
     * Only phone is null-checked, so countryCode may be null. The two booleans are forwarded in this
     * order, and a swap would still compile.
     */
    public final io.reactivex.Completable execute(String phone, String countryCode, boolean showInvalid, boolean showAlreadyRegistered) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        return RxCompletableKt.rxCompletable(this.dispatchers.getDefault(), (scope, continuation) -> SubmitPhoneKt.execute(this, phone, countryCode, showInvalid, showAlreadyRegistered, continuation));
    }
}
