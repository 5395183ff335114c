/*
 * Runnable that asks the server once for the registration workflow status. It goes through
 * LifecycleHelper.observeValue, tied to SilentWorkflowStatusCheckHelper's shared lifecycle, and
 * uses the helper's lazily created ServerApiService. A successful response goes to the helper's
 * onSuccessGetWorkflowStatus, and both failure callbacks go to its onFailure. Exceptions are not
 * caught here, so they propagate to whatever runs the task.
 */
package com.cyrabex.samoz.samozan.utils.registration;

import com.cyrabex.samoz.samozan.server.model.WorkflowStatus;
import com.cyrabex.samoz.samozan.server.ServerApiService;
import kotlin.Lazy;
import unnamed.LifecycleHelper;

public final class SilentStatusCheckTask implements Runnable {
    @Override
    public final void run() {
        Object handler = LifecycleHelper.pfrErrorEventHandler;
        SilentWorkflowStatusCheckHelper helper = SilentWorkflowStatusCheckHelper.INSTANCE;
        helper.getClass();
        // The first reference takes no argument and produces the Retrofit Call from
        // getWorkflowStatus. The remaining three take one argument: the parsed response, or an
        // error message string. Their descriptor strings name the bound methods.
        LifecycleHelper.observeValue(SilentWorkflowStatusCheckHelper.lifecycle,
                new SilentWorkflowStatusCheckHelper$scheduleStatusUpdate$1$1(0,
                (ServerApiService) ((Lazy) SilentWorkflowStatusCheckHelper.httpClientLazy).getValue(), ServerApiService.class, "getWorkflowStatus",
                "getWorkflowStatus()Lretrofit2/Call;", 0),
                new SilentWorkflowStatusCheckHelper$scheduleStatusUpdate$1$2(1, helper,
                SilentWorkflowStatusCheckHelper.class, "onSuccessGetWorkflowStatus",
                "onSuccessGetWorkflowStatus(Lcom/cyrabex/samoz/samozan/data/server/response/WorkflowStatusResponse;)V", 0),
                new SilentWorkflowStatusCheckHelper$scheduleStatusUpdate$1$3(1, helper,
                SilentWorkflowStatusCheckHelper.class, "onFailure", "onFailure(Ljava/lang/String;)V", 0),
                new SilentWorkflowStatusCheckHelper$scheduleStatusUpdate$1$4(1, helper,
                SilentWorkflowStatusCheckHelper.class, "onFailure", "onFailure(Ljava/lang/String;)V", 0));
    }
}
