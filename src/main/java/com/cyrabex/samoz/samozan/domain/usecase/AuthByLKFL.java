/*
 * Authenticates with a user name and password and emits a ProfileState through an RxJava Single,
 * following the same shape as AuthByESIA. The instance and the credentials go to
 * AuthByLKFLExecuteKt.invoke, which runs as a coroutine on the dispatcher's default context once
 * per subscription.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.DispatcherProvider;
import unnamed.RegistrationStore;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.SessionController;
import unnamed.Suspendable;
import kotlin.jvm.internal.Intrinsics;

public final class AuthByLKFL {
    public final RegistrationStore tokenStorage;
    public final Suspendable userStorage;
    public final SessionController lkflGateway;
    public final DispatcherProvider dispatcher;

    public AuthByLKFL(Suspendable userStorage,
                      RegistrationStore tokenStorage,
                      SessionController lkflGateway,
                      DispatcherProvider dispatcher) {
        this.tokenStorage = tokenStorage;
        this.userStorage = userStorage;
        this.lkflGateway = lkflGateway;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Single<unnamed.ProfileState> execute(String username, String password) {
        // Both checks run eagerly, so a null user name or password throws from execute itself
        // instead of surfacing as an error on the Single.
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        return RxSingleKt.rxSingle(dispatcher.getDefault(), (scope, continuation) -> AuthByLKFLExecuteKt.invoke(this, username, password, continuation));
    }
}
