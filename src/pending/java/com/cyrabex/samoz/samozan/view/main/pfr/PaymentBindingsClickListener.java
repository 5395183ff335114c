/*
 * Click handler that, once the activity reports it has loaded, requests the payment bindings
 * through LifecycleHelper with the activity's lifecycle. The repository's getPaymentBindings is
 * the request source, a result goes to onSuccessGetPaymentBindings and an error message goes to
 * onFailedGetPaymentBindings.
 */
package com.cyrabex.samoz.samozan.view.main.pfr;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.cyrabex.samoz.samozan.server.ServerApiService;
import unnamed.LifecycleHelper;

public final class PaymentBindingsClickListener implements View.OnClickListener {
    public final ControlIncomingActivity activity;

    public PaymentBindingsClickListener(ControlIncomingActivity controlIncomingActivity) {
        this.activity = controlIncomingActivity;
    }

    @Override
    public final void onClick(View view) {
        ControlIncomingActivity activity = this.activity;
        // Clicks before isLoaded is set are dropped without feedback, and no loading dialog is
        // shown on this path.
        if (activity.isLoaded) {
            Object obj = LifecycleHelper.pfrErrorEventHandler;
            Lifecycle lifecycle = activity.getLifecycle();
            LifecycleHelper.observeValueSimple(lifecycle, new ControlIncomingActivity$setupOnlineStateUi$1$1(0, activity.getRepository(), ServerApiService.class, "getPaymentBindings", "getPaymentBindings()Lretrofit2/Call;", 0), new ControlIncomingActivity$setupOnlineStateUi$1$2(1, activity, ControlIncomingActivity.class, "onSuccessGetPaymentBindings", "onSuccessGetPaymentBindings(Lcom/cyrabex/samoz/samozan/data/server/response/PaymentBindingsResponse;)V", 0), new ControlIncomingActivity$setupOnlineStateUi$1$3(1, activity, ControlIncomingActivity.class, "onFailedGetPaymentBindings", "onFailedGetPaymentBindings(Ljava/lang/String;)V", 0));
        }
    }
}
