/*
 * Authenticates with a code, a user name and a passport number, and emits a ProfileState through
 * an RxJava Single. execute hands this instance and the three strings to
 * AuthByESIAExecuteKt.invoke, which runs as a coroutine on the dispatcher's default context each
 * time the Single is subscribed. That function receives the token storage, user storage and
 * gateway fields through the instance. None of the three strings is null-checked here.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.DispatcherProvider;
import unnamed.RegistrationStore;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.SessionController;
import unnamed.Suspendable;

public final class AuthByESIA {
    public final RegistrationStore tokenStorage;
    public final Suspendable userStorage;
    public final SessionController esiaGateway;
    public final DispatcherProvider dispatcher;

    public AuthByESIA(Suspendable userStorage,
                      RegistrationStore tokenStorage,
                      SessionController esiaGateway,
                      DispatcherProvider dispatcher) {
        this.tokenStorage = tokenStorage;
        this.userStorage = userStorage;
        this.esiaGateway = esiaGateway;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Single<unnamed.ProfileState> execute(String code,
                                String userName,
                                String passportNumber) {
        return RxSingleKt.rxSingle(dispatcher.getDefault(), (scope, continuation) -> AuthByESIAExecuteKt.invoke(this, code, userName, passportNumber, continuation));
    }
}
