/*
 * Click listener that shows the activity's loading dialog and starts a request through
 * NetworkRequestHelper. The request is passed the activity's Lifecycle and four callback objects.
 * The first wraps the activity's repository and is passed as the Function0 that produces the
 * request. The other three are each built from the activity itself.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration;

import android.view.View;

import com.cyrabex.samoz.samozan.server.ServerApiService;
import kotlin.jvm.functions.Function0;
import unnamed.NetworkRequestHelper;

public final class ConfirmPhoneClickListener implements View.OnClickListener {
    public final ConfirmPhoneNumberActivity activity;

    public ConfirmPhoneClickListener(ConfirmPhoneNumberActivity confirmPhoneNumberActivity) {
        this.activity = confirmPhoneNumberActivity;
    }

    @Override
    public final void onClick(View view) {
        ConfirmPhoneNumberActivity.Companion companion = ConfirmPhoneNumberActivity.Companion;
        ConfirmPhoneNumberActivity confirmPhoneNumberActivity = this.activity;
        // The dialog is shown before the request starts, so it is visible while the request is in
        // flight.
        confirmPhoneNumberActivity.showLoadingDialog();
        Object obj = NetworkRequestHelper.INSTANCE;
        // Each click starts a new request; nothing here blocks a second click while one is in
        // progress.
        NetworkRequestHelper.INSTANCE.request(confirmPhoneNumberActivity.getLifecycle(), (Function0) new ConfirmPhoneNumberActivityContinueRegistration1(confirmPhoneNumberActivity.getRepository()), new ConfirmPhoneNumberActivityContinueRegistration2(confirmPhoneNumberActivity), new ConfirmPhoneNumberActivityContinueRegistration3(confirmPhoneNumberActivity), new ConfirmPhoneNumberActivityContinueRegistration4(confirmPhoneNumberActivity));
    }
}
