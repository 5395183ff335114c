/*
 * Ends the registration flow as a Completable by calling a top-level execute function with this
 * instance inside a coroutine on the getDefault() dispatcher. Nothing happens until subscription,
 * and each subscription calls the function again.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import kotlinx.coroutines.rx2.RxCompletableKt;
import unnamed.RegistrationStore;
import unnamed.DispatcherProvider;

public final class TerminateRegistration {
    public final RegistrationStore registrationStore;
    public final DispatcherProvider dispatchers;

    public TerminateRegistration(RegistrationStore registrationStore, DispatcherProvider dispatchers) {
        this.registrationStore = registrationStore;
        this.dispatchers = dispatchers;
    }

    public final io.reactivex.Completable execute() {
        return RxCompletableKt.rxCompletable(this.dispatchers.getDefault(), (scope, continuation) -> TerminateRegistrationKt.execute(this, continuation));
    }
}
