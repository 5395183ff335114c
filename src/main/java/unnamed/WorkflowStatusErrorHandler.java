/*
 * Kotlin error callback: it requires a non-null throwable, ignores its contents, passes the stored
 * workflow status to the shared helper's handleResponseAction, and returns Unit.
 */
package unnamed;

import com.cyrabex.samoz.samozan.server.model.WorkflowStatus;
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkflowStatusErrorHandler implements Function1 {
    public final int branch;
    public final WorkflowStatus response;

    public WorkflowStatusErrorHandler(WorkflowStatus response, int branch) {
        this.branch = branch;
        this.response = response;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable error = (Throwable) value;
        // Case 0 and the default run the same check and call, so branch never changes the outcome.
        switch (this.branch) {
            case 0:
                Intrinsics.checkNotNullParameter(error, "it");
                WorkflowStatusCheckHelper.INSTANCE.handleResponseAction(this.response);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(error, "it");
                WorkflowStatusCheckHelper.INSTANCE.handleResponseAction(this.response);
                return Unit.INSTANCE;
        }
    }
}
