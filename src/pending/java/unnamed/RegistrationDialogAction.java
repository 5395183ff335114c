/*
 * Callback for a registration result dialog whose behavior depends on mode. Mode 0 fills a dialog
 * builder with an error title and message and makes it not cancelable. Its confirm button gets a
 * new instance of this class in mode 1, and its second button gets a RegistrationCallback. Any
 * other mode, including the mode 1 given to confirm, clears the activity's checkbox flag, resets
 * the silent workflow status check flag and calls showErrorLayout6days with false.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.cyrabex.samoz.samozan.server.model.WorkflowStatus;
import com.cyrabex.samoz.samozan.utils.registration.SilentWorkflowStatusCheckHelper;
import com.cyrabex.samoz.samozan.view.authorization.registration.RegistrationResultActivity;
import com.gnivts.selfemployed.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegistrationDialogAction implements Function1 {
    public final RegistrationResultActivity activity;
    public final WorkflowStatus response;
    /**
     * Selects the branch in invoke: 0 builds the dialog, and any other value runs the confirm
     * action.
     */
    public final int mode;

    public RegistrationDialogAction(RegistrationResultActivity registrationResultActivity, WorkflowStatus workflowStatusResponse, int mode) {
        this.mode = mode;
        this.activity = registrationResultActivity;
        this.response = workflowStatusResponse;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        WorkflowStatus workflowStatusResponse = this.response;
        RegistrationResultActivity registrationResultActivity = this.activity;
        // Mode 0 casts obj to MaterialAlertDialogBuilder and other modes cast it to
        // androidx.appcompat.app.AlertDialog; a mismatched argument throws ClassCastException.
        switch (mode) {
            case 0:
                MaterialAlertDialogBuilder showDialog = (MaterialAlertDialogBuilder) obj;
                ValueProvider<Object>[] delegatedProperties = RegistrationResultActivity.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(showDialog, "$this$showDialog");
                showDialog.setTitle(R.string.check_status_error);
                showDialog.setMessage(R.string.possible_inccorect_passport_data_message);
                // The confirm handler captures the same activity and response, so both modes act
                // on the same screen.
                DialogFactory.positiveButton(showDialog, R.string.confirm_text, new RegistrationDialogAction(registrationResultActivity, workflowStatusResponse, 1));
                DialogFactory.negativeButton(showDialog, R.string.softpos_check, new RegistrationCallback(registrationResultActivity, 2));
                showDialog.dialog.cancelable = false;
                return Unit.INSTANCE;
            default:
                androidx.appcompat.app.AlertDialog it = (androidx.appcompat.app.AlertDialog) obj;
                ValueProvider<Object>[] activityProperties = RegistrationResultActivity.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it, "<unused var>");
                registrationResultActivity.checkboxChecked = false;
                SilentWorkflowStatusCheckHelper silentWorkflowStatusCheckHelper = SilentWorkflowStatusCheckHelper.INSTANCE;
                silentWorkflowStatusCheckHelper.getClass();
                // This flag is static on the helper, so resetting it affects every user of
                // SilentWorkflowStatusCheckHelper, not just this activity.
                SilentWorkflowStatusCheckHelper.isRunning = false;
                // Acts as a null check only: a null response throws NullPointerException here.
                workflowStatusResponse.getClass();
                registrationResultActivity.showErrorLayout6days(false);
                return Unit.INSTANCE;
        }
    }
}
