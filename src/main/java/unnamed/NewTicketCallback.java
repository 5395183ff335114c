/*
 * Handles the server reply to a new help-desk appeal sent from NewTicketActivity. On a response it
 * dismisses the loading dialog and sends a router event chosen by the "ext" intent extra. It then
 * finishes the activity with result 322 if the body is present and the code is 200; otherwise it
 * shows a non-cancelable "not sent" dialog. On a failure it logs the error and shows the same
 * dialog on the UI thread.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.cyrabex.samoz.samozan.server.AppealResp;
import timber.log.Timber;

import android.content.Intent;

import com.gnivts.selfemployed.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.cyrabex.samoz.samozan.view.main.settings.notifications.NewTicketActivity;

public final class NewTicketCallback implements Callback<AppealResp> {
    public final NewTicketActivity activity;

    public NewTicketCallback(NewTicketActivity newTicketActivity) {
        this.activity = newTicketActivity;
    }

    @Override
    public final void onResponse(Call<AppealResp> call, Response<AppealResp> deferred) {
        this.activity.dismissLoadingDialog();
        // A true "ext" extra picks the external-help-desk save event; a missing or false extra
        // picks the new-help-desk one. The event is sent whether or not the send succeeded.
        if (this.activity.getIntent().getBooleanExtra("ext", false)) {
            this.activity.getRouter().send(SaveExternalHelpDeskEvent.INSTANCE);
        } else {
            this.activity.getRouter().send(SaveNewHelpDeskEvent.INSTANCE);
        }
        // A 200 response with an empty body also counts as not sent, as does any other status
        // code.
        if (deferred.body() == null || deferred.code() != 200) {
            NewTicketActivity newTicketActivity = this.activity;
            showNotSent(newTicketActivity);
            return;
        }
        // Result code 322 with an empty Intent is what the starting activity receives when the
        // appeal was accepted.
        this.activity.setResult(322, new Intent());
        this.activity.finish();
    }

    @Override
    public final void onFailure(Call<AppealResp> call, Throwable th) {
        Timber.d("onFailure send new appeal call = " + call + " | throwable = " + th);
        // Retrofit calls back on OkHttp's thread where the VM is not Dalvik (as on this host), so
        // the dialog is built on the UI thread.
        this.activity.runOnUiThread(() -> {
            this.activity.dismissLoadingDialog();
            showNotSent(this.activity);
        });
    }

    /** The "message has not been sent" dialog, for a refused or an unsent ticket. */
    private static void showNotSent(NewTicketActivity newTicketActivity) {
        newTicketActivity.setDialog(DialogFactory.create(newTicketActivity, buildDialog2 -> {
            // ActionDispatcher3's case 24.
            Intrinsics.checkNotNullParameter(buildDialog2, "$this$buildDialog");
            buildDialog2.setTitle(R.string.message_has_not_been_sent);
            buildDialog2.setMessage(R.string.try_again);
            // The OK handler returns Unit and does nothing else.
            DialogFactory.positiveButton(buildDialog2, R.string.ok_text, dialog -> Unit.INSTANCE);
            buildDialog2.setCancelable(false);
            return Unit.INSTANCE;
        }));
        // The dialog is stored on the activity before it is shown, so getDialog returns the one
        // just built.
        newTicketActivity.getDialog().show();
    }
}
