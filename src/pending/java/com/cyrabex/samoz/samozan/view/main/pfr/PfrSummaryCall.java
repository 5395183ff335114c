/*
 * Function0 action that shows a loading dialog and requests the PFR summary, handing the
 * activity's lifecycle to LifecycleHelper. The repository's getPfrSummary supplies the request,
 * onPfrSummarySucceed receives the response and onPfrSummaryFailed receives an error message.
 */
package com.cyrabex.samoz.samozan.view.main.pfr;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import unnamed.ValueProvider;
import kotlin.jvm.functions.Function0;
import com.cyrabex.samoz.samozan.server.ServerApiService;
import unnamed.LifecycleHelper;

public final class PfrSummaryCall implements Function0 {
    public final ControlIncomingActivity activity;

    public PfrSummaryCall(ControlIncomingActivity controlIncomingActivity) {
        this.activity = controlIncomingActivity;
    }

    @Override
    public final Object invoke() {
        ValueProvider<Object>[] valueProviderArr = ControlIncomingActivity.bindingProperties;
        ControlIncomingActivity activity = this.activity;
        activity.showLoadingDialog();
        Object obj = LifecycleHelper.pfrErrorEventHandler;
        Lifecycle lifecycle = activity.getLifecycle();
        // Each invoke registers a new request, so repeated calls issue repeated summary requests.
        LifecycleHelper.observeValueSimple(lifecycle, new ControlIncomingActivity$initialCall$1$1(0, activity.getRepository(), ServerApiService.class, "getPfrSummary", "getPfrSummary()Lretrofit2/Call;", 0), new ControlIncomingActivity$initialCall$1$2(1, activity, ControlIncomingActivity.class, "onPfrSummarySucceed", "onPfrSummarySucceed(Lcom/cyrabex/samoz/samozan/data/server/response/PfrSummaryResponse;)V", 0), new ControlIncomingActivity$initialCall$1$3(1, activity, ControlIncomingActivity.class, "onPfrSummaryFailed", "onPfrSummaryFailed(Ljava/lang/String;)V", 0));
        // Unit is returned because Function0 must yield a value; the caller gets nothing from the
        // request itself.
        return Unit.INSTANCE;
    }
}
