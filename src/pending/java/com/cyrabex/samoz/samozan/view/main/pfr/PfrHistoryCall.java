/*
 * Function0 action that shows a loading dialog and then requests the PFR payment history, handing
 * the activity's lifecycle to LifecycleHelper. The three references passed along are the
 * repository's getPfrHistory as the request source, onSuccessGetPfrHistory for the response and
 * onFailedGetPfrHistory for an error message.
 */
package com.cyrabex.samoz.samozan.view.main.pfr;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.cyrabex.samoz.samozan.server.ServerApiService;
import unnamed.LifecycleHelper;

/**
 * Function0 that loads the PFR payment history for the activity. It returns Unit because the
 * Function0 contract expects a value.
 */
public final class PfrHistoryCall implements Function0 {
    public final PfrHistoryActivity activity;

    public PfrHistoryCall(PfrHistoryActivity pfrHistoryActivity) {
        this.activity = pfrHistoryActivity;
    }

    @Override
    public final Object invoke() {
        PfrHistoryActivity.Companion companion = PfrHistoryActivity.companion;
        PfrHistoryActivity activity = this.activity;
        // Each invoke shows the dialog and registers a fresh request, so calling it twice issues
        // two history requests.
        activity.showLoadingDialog();
        Object obj = LifecycleHelper.pfrErrorEventHandler;
        Lifecycle lifecycle = activity.getLifecycle();
        LifecycleHelper.observeValueSimple(lifecycle, new PfrHistoryActivity$initialCall$1$1(0, activity.getRepository(), ServerApiService.class, "getPfrHistory", "getPfrHistory()Lretrofit2/Call;", 0), new PfrHistoryActivity$initialCall$1$2(1, activity, PfrHistoryActivity.class, "onSuccessGetPfrHistory", "onSuccessGetPfrHistory(Lcom/cyrabex/samoz/samozan/data/server/response/GetPfrPaymentHistoryResponse;)V", 0), new PfrHistoryActivity$initialCall$1$3(1, activity, PfrHistoryActivity.class, "onFailedGetPfrHistory", "onFailedGetPfrHistory(Ljava/lang/String;)V", 0));
        return Unit.INSTANCE;
    }
}
