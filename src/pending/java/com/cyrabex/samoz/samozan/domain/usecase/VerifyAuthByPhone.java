/*
 * Hands a challenge token, a phone and a code to a coroutine body wrapped in an RxJava Single.
 * execute null-checks the three strings before any Single exists, and each subscription runs the
 * body on the default dispatcher, where it reaches the three stores through this instance's
 * fields.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlinx.coroutines.rx2.RxSingleKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RegistrationStore;
import unnamed.SessionController;
import unnamed.Suspendable;
import unnamed.DispatcherProvider;

public final class VerifyAuthByPhone {

    public final Suspendable authChallengeStore;
    public final RegistrationStore registrationStore;
    public final SessionController authStore;

    public final DispatcherProvider dispatchers;

    public VerifyAuthByPhone(Suspendable authChallengeStore, RegistrationStore registrationStore, SessionController authStore, DispatcherProvider dispatchers) {
        this.authChallengeStore = authChallengeStore;
        this.registrationStore = registrationStore;
        this.authStore = authStore;
        this.dispatchers = dispatchers;
    }

    /**
     * All three are Strings and are checked eagerly. Their order is forwarded as is, and a swap
     * would still compile.
     */
    public final io.reactivex.Single execute(String challengeToken, String phone, String code) {
        // The checks run in argument order, so when several arguments are null the error names
        // challengeToken first.
        Intrinsics.checkNotNullParameter(challengeToken, "challengeToken");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(code, "code");
        return RxSingleKt.rxSingle(this.dispatchers.getDefault(), new VerifyAuthByPhoneUseCase$invoke$1(this, challengeToken, phone, code, null));
    }
}
