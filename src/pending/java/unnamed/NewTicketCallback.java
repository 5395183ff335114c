package unnamed;

import retrofit2.Response;
import timber.log.Timber;

import android.content.Intent;

import com.cyrabex.samoz.samozan.view.main.settings.notifications.NewTicketActivity;

public final class NewTicketCallback implements Callback<HelpdeskResponse> {
    public final NewTicketActivity activity;

    public NewTicketCallback(NewTicketActivity newTicketActivity) {
        this.activity = newTicketActivity;
    }

    @Override
    public final void onResponse(Call<HelpdeskResponse> call, Response<HelpdeskResponse> deferred) {
        this.activity.dismissLoadingDialog();
        if (this.activity.getIntent().getBooleanExtra("ext", false)) {
            this.activity.getRouter().send(SaveExternalHelpDeskEvent.INSTANCE);
        } else {
            this.activity.getRouter().send(SaveNewHelpDeskEvent.INSTANCE);
        }
        // Success needs a non-null body and exactly code 200; any other code shows the error
        // dialog.
        if (deferred.body() == null || deferred.code() != 200) {
            NewTicketActivity newTicketActivity = this.activity;
            newTicketActivity.dialog = DialogFactory.create(newTicketActivity, new ActionDispatcher3(24));
            this.activity.dialog.show();
            return;
        }
        // The caller receives result code 322 only on success.
        this.activity.setResult(322, new Intent());
        this.activity.finish();
    }

    @Override
    public final void onFailure(Call<HelpdeskResponse> call, Throwable th) {
        Timber.d("onFailure send new appeal call = " + call + " | throwable = " + th);
    }
}
