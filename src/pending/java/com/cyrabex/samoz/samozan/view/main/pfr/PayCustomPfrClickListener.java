package com.cyrabex.samoz.samozan.view.main.pfr;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import unnamed.ValueProvider;
import com.cyrabex.samoz.samozan.server.ServerApiService;
import unnamed.LifecycleHelper;

/**
 * Each click shows the loading dialog and requests the payment bindings again, so repeated clicks
 * start repeated requests.
 */
public final class PayCustomPfrClickListener implements View.OnClickListener {
    public final PayCustomPfrActivity activity;

    public PayCustomPfrClickListener(PayCustomPfrActivity payCustomPfrActivity) {
        this.activity = payCustomPfrActivity;
    }

    @Override
    public final void onClick(View view) {
        ValueProvider<Object>[] valueProviderArr = PayCustomPfrActivity.properties;
        PayCustomPfrActivity activity = this.activity;
        activity.showLoadingDialog();
        Object obj = LifecycleHelper.pfrErrorEventHandler;
        Lifecycle lifecycle = activity.getLifecycle();
        // Any failure goes to onFailed and success goes to onSuccessGetPaymentBindings, both
        // observed on the activity's lifecycle.
        LifecycleHelper.observeValueSimple(lifecycle, new PayCustomPfrActivity$onStart$1$1(0, activity.getRepository(), ServerApiService.class, "getPaymentBindings", "getPaymentBindings()Lretrofit2/Call;", 0), new PayCustomPfrActivity$onStart$1$2(1, activity, PayCustomPfrActivity.class, "onSuccessGetPaymentBindings", "onSuccessGetPaymentBindings(Lcom/cyrabex/samoz/samozan/data/server/response/PaymentBindingsResponse;)V", 0), new PayCustomPfrActivity$onStart$1$3(1, activity, PayCustomPfrActivity.class, "onFailed", "onFailed(Ljava/lang/String;)V", 0));
    }
}
