/*
 * Handles a failure from a registration workflow request on the result screen, either leaving
 * registration for the failure screen or reporting the error in place. Each instance is bound to
 * one RegistrationResultActivity at construction, and invoke always returns Unit.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration;

import android.content.Intent;

import unnamed.ActionHandler2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.SharedPrefsStorage;
import kotlin.Unit;
import unnamed.ViewFinder;

public final class RegistrationFailureHandler implements Function1 {
    public final RegistrationResultActivity activity;

    public RegistrationFailureHandler(RegistrationResultActivity registrationResultActivity) {
        this.activity = registrationResultActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast before the null check, so a non-Throwable fails here with
        // ClassCastException, while null passes the cast and is rejected by checkNotNullParameter
        // on the next lines.
        Throwable throwable = (Throwable) obj;
        KProperty<Object>[] resultProperties = RegistrationResultActivity.delegatedProperties;
        Intrinsics.checkNotNullParameter(throwable, "it");
        // IllegalStateException is terminal. Stored registration data and the pending state are
        // cleared, FailedSilentInstallationActivity opens, and this screen finishes. Every other
        // error goes through ViewFinder.handleError, with onFailure used for both message
        // outcomes.
        boolean isIllegalState = throwable instanceof IllegalStateException;
        RegistrationResultActivity registrationResultActivity = this.activity;
        if (isIllegalState) {
            registrationResultActivity.dismissLoadingDialog();
            SharedPrefsStorage.clearRegistrationData(registrationResultActivity);
            SharedPrefsStorage.clearRegistrationPendingState(registrationResultActivity);
            // The failure screen is started before finish, so this screen is removed from the back
            // stack and Back does not return to it.
            registrationResultActivity.startActivity(new Intent(registrationResultActivity, FailedSilentInstallationActivity.class));
            registrationResultActivity.finish();
        } else {
            ViewFinder.handleError(throwable, new RegistrationResultActivity$workflowPassport$1$1(1, registrationResultActivity, RegistrationResultActivity.class, "onFailure", "onFailure(Ljava/lang/String;)V", 0), new RegistrationResultActivity$workflowPassport$1$2(1, registrationResultActivity, RegistrationResultActivity.class, "onFailure", "onFailure(Ljava/lang/String;)V", 0), new ActionHandler2(7, registrationResultActivity));
        }
        return Unit.INSTANCE;
    }
}
