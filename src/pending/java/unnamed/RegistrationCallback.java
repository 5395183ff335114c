/*
 * One Function1 serves three callbacks of RegistrationResultActivity, chosen by actionId. With 1
 * it handles a Throwable by showing an error dialog. With 0 it handles a workflow status by
 * storing two flags and finishing registration. Any other id handles a dialog by starting a silent
 * workflow status check. The activity is captured at construction and used by every branch. Each
 * branch casts p1 to its own type, so a mismatched argument fails with ClassCastException, and
 * each branch returns Unit.INSTANCE.
 */
package unnamed;

import android.content.SharedPreferences;

import com.cyrabex.samoz.samozan.domain.model.WorkflowStatusWrapper;
import com.cyrabex.samoz.samozan.utils.registration.SilentWorkflowStatusCheckHelper;
import com.cyrabex.samoz.samozan.view.authorization.registration.RegistrationResultActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegistrationCallback implements Function1 {

   public final int actionId;
   public final RegistrationResultActivity activity;

   public RegistrationCallback(RegistrationResultActivity activity, int actionId) {
      this.actionId = actionId;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p1) {

      RegistrationResultActivity activity = this.activity;
      switch (actionId) {
         case 1: {
            Throwable error = (Throwable) p1;
            DelegatedProperty<Object>[] properties = RegistrationResultActivity.delegatedProperties;
            Intrinsics.checkNotNullParameter(error, "it");
            // The error is printed and then replaced by a fixed localized message, so its own text
            // is not shown to the user.
            error.printStackTrace();
            String message = activity.getString(com.gnivts.selfemployed.R.string.update_avatar_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

            activity.showMessageDialog(message, new SwitchLambda(19));
            return Unit.INSTANCE;
         }
         case 0: {
            WorkflowStatusWrapper statusWrapper = (WorkflowStatusWrapper) p1;
            DelegatedProperty<Object>[] properties = RegistrationResultActivity.delegatedProperties;
            activity.dismissLoadingDialog();

            // Both flags go to the same preferences file, each written with commit(), which writes
            // synchronously, so both are stored before finishRegistration runs.
            SharedPreferences preferences = activity.getSharedPreferences("selfemployed", 0);
            Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("registration_pending_state", true);
            editor.commit();

            SharedPreferences photoPreferences = activity.getSharedPreferences("selfemployed", 0);
            Intrinsics.checkNotNullExpressionValue(photoPreferences, "getSharedPreferences(...)");
            SharedPreferences.Editor photoEditor = photoPreferences.edit();
            photoEditor.putBoolean("photos_sent", true);
            photoEditor.commit();

            activity.finishRegistration();
            return Unit.INSTANCE;
         }
         default: {
            androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) p1;
            DelegatedProperty<Object>[] properties = RegistrationResultActivity.delegatedProperties;
            Intrinsics.checkNotNullParameter(dialog, "<unused var>");
            SilentWorkflowStatusCheckHelper helper = SilentWorkflowStatusCheckHelper.INSTANCE;
            helper.getClass();
            // The static flag and activity are set before startCheck is called; the dialog
            // argument is only null-checked.
            SilentWorkflowStatusCheckHelper.checkRequested = true;
            Intrinsics.checkNotNullParameter(activity, "activity");
            SilentWorkflowStatusCheckHelper.activity = activity;
            helper.startCheck();

            return Unit.INSTANCE;
         }
      }
   }
}
