/*
 * Runnable that asks the server once for the registration workflow status, through
 * LifecycleHelper.observeValue tied to WorkflowStatusCheckHelper's lifecycle. The request is built
 * from getWorkflowStatus on the helper's HTTP client. A success is routed to
 * onSuccessGetWorkflowStatus and both failure paths to onFailure. Unlike the silent variant, every
 * Exception thrown while setting up the request is swallowed.
 */
package com.cyrabex.samoz.samozan.utils.registration;

import com.cyrabex.samoz.samozan.server.model.WorkflowStatus;
import com.cyrabex.samoz.samozan.server.ServerApiService;
import unnamed.LifecycleHelper;

public final class StatusCheckTask implements Runnable {
    @Override
    public final void run() {
        // Because any Exception is discarded, a run never throws one to its executor. A failure
        // here also leaves no log and calls no failure callback.
        try {
            Object handler = LifecycleHelper.pfrErrorEventHandler;
            WorkflowStatusCheckHelper workflowStatusCheckHelper = WorkflowStatusCheckHelper.INSTANCE;
            workflowStatusCheckHelper.getClass();
            // The first reference produces the Call and takes no argument. The other three each
            // take the response or an error message.
            LifecycleHelper.observeValue(WorkflowStatusCheckHelper.lifecycle,
                    new WorkflowStatusCheckHelper$startWorkflowStatusCheck$doAsynchronousTask$1$run$1$1(0,
                    WorkflowStatusCheckHelper.getHttpClient(), ServerApiService.class, "getWorkflowStatus",
                    "getWorkflowStatus()Lretrofit2/Call;", 0),
                    new WorkflowStatusCheckHelper$startWorkflowStatusCheck$doAsynchronousTask$1$run$1$2(1, workflowStatusCheckHelper,
                    WorkflowStatusCheckHelper.class, "onSuccessGetWorkflowStatus",
                    "onSuccessGetWorkflowStatus(Lcom/cyrabex/samoz/samozan/data/server/response/WorkflowStatusResponse;)V",
                    0),
                    new WorkflowStatusCheckHelper$startWorkflowStatusCheck$doAsynchronousTask$1$run$1$3(1, workflowStatusCheckHelper,
                    WorkflowStatusCheckHelper.class, "onFailure", "onFailure(Ljava/lang/String;)V", 0),
                    new WorkflowStatusCheckHelper$startWorkflowStatusCheck$doAsynchronousTask$1$run$1$4(1, workflowStatusCheckHelper,
                    WorkflowStatusCheckHelper.class, "onFailure", "onFailure(Ljava/lang/String;)V", 0));
        } catch (Exception unused) {
        }
    }
}
