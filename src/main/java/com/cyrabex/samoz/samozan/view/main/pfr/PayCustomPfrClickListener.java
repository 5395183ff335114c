/*
 * Starts a request for the user's payment bindings when the view is clicked, passing the
 * activity's lifecycle to RequestHandler. The bindings go to the activity's
 * onSuccessGetPaymentBindings and an error message goes to onFailed.
 */
package com.cyrabex.samoz.samozan.view.main.pfr;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import unnamed.RequestHandler;

public final class PayCustomPfrClickListener implements View.OnClickListener {
    public final PayCustomPfrActivity activity;

    public PayCustomPfrClickListener(PayCustomPfrActivity payCustomPfrActivity) {
        this.activity = payCustomPfrActivity;
    }

    @Override
    public final void onClick(View view) {
        PayCustomPfrActivity activity = this.activity;
        // The loading dialog is raised before the request is registered, on every click.
        activity.showLoadingDialog();
        Lifecycle lifecycle = activity.getLifecycle();
        RequestHandler.INSTANCE.observeValueSimple(lifecycle, () -> activity.getRepository().getPaymentBindings(), bindings -> {
            activity.onSuccessGetPaymentBindings(bindings);
            return Unit.INSTANCE;
        }, message -> {
            activity.onFailed(message);
            return Unit.INSTANCE;
        });
    }
}
