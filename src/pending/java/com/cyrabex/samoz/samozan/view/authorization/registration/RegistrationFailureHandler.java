package com.cyrabex.samoz.samozan.view.authorization.registration;

import android.content.Intent;

import unnamed.ActionHandler2;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.KProperty;
import unnamed.SharedPrefsStorage;
import unnamed.Unit;
import unnamed.ViewFinder;

public final class RegistrationFailureHandler implements Function1 {
    public final RegistrationResultActivity activity;

    public RegistrationFailureHandler(RegistrationResultActivity registrationResultActivity) {
        this.activity = registrationResultActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        KProperty<Object>[] resultProperties = RegistrationResultActivity.delegatedProperties;
        Intrinsics.f(throwable, "it");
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
            registrationResultActivity.startActivity(new Intent(registrationResultActivity, FailedSilentInstallationActivity.class));
            registrationResultActivity.finish();
        } else {
            ViewFinder.handleError(throwable, new RegistrationResultActivity$workflowPassport$1$1(1, registrationResultActivity, RegistrationResultActivity.class, "onFailure", "onFailure(Ljava/lang/String;)V", 0), new RegistrationResultActivity$workflowPassport$1$2(1, registrationResultActivity, RegistrationResultActivity.class, "onFailure", "onFailure(Ljava/lang/String;)V", 0), new ActionHandler2(7, registrationResultActivity));
        }
        return Unit.INSTANCE;
    }
}
