package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper;
import com.cyrabex.samoz.samozan.view.authorization.LoginInnActivity;
import com.cyrabex.samoz.samozan.view.authorization.RegistrationActivity;
import com.cyrabex.samoz.samozan.view.authorization.registration.ConfirmPhoneNumberActivity;
import com.cyrabex.samoz.samozan.view.authorization.registration.EnterPhoneNumberActivity;

/**
 * The registration screen's two ways to register. Mode 0 (by INN) marks a registration in progress
 * and opens the sign-in by INN. Mode 1 (by passport) also marks the restart that the region step
 * reads to go on to the passport scan, and opens the phone step: the confirmation of the phone the
 * screen was opened with ("extra_user_phone"), else the phone entry.
 */
public final class RegistrationButtonClickListener implements View.OnClickListener {
    public final RegistrationActivity activity;
    public final int mode;

    public RegistrationButtonClickListener(RegistrationActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        WorkflowStatusCheckHelper.INSTANCE.setInitialized(true);
        if (mode == 0) {
            activity.startActivity(new Intent(activity, LoginInnActivity.class));
            return;
        }
        WorkflowStatusCheckHelper.INSTANCE.setRestartPending(true);
        String phone = activity.getIntent().getStringExtra("extra_user_phone");
        activity.startActivity(phone != null
                ? ConfirmPhoneNumberActivity.Companion.createIntent(activity, phone)
                : new Intent(activity, EnterPhoneNumberActivity.class));
    }
}
