/*
 * Provides two dialog callbacks for the activity it holds, chosen by id. Id 0 fills in a dialog
 * builder with a title, a message, a return button and a follow-link button, and makes the dialog
 * non-cancelable. Id 1 is the follow-link button's action and opens a link taken from string
 * resources. Id 0 creates the id 1 instance itself, so both work on the same activity.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.content.Intent;
import android.net.Uri;

import com.cyrabex.samoz.samozan.view.main.PfrWebActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PfrWebDialogHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 configures the dialog, and any other value opens the link.
     */
    public final int id;
    public final PfrWebActivity activity;

    public PfrWebDialogHandler(PfrWebActivity pfrWebActivity, int i) {
        this.id = i;
        this.activity = pfrWebActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        PfrWebActivity pfrWebActivity = this.activity;
        switch (i) {
            case 0:
                MaterialAlertDialogBuilder showDialog = (MaterialAlertDialogBuilder) obj;
                Intrinsics.checkNotNullParameter(showDialog, "$this$showDialog");
                showDialog.setTitle(com.gnivts.selfemployed.R.string.data_inconsistency_revealed);
                showDialog.setMessage(com.gnivts.selfemployed.R.string.pfr_error_message);
                DialogFactory.positiveButton(showDialog, com.gnivts.selfemployed.R.string.return_text, new PfrWebClickHandler(pfrWebActivity, 0));
                DialogFactory.negativeButton(showDialog, com.gnivts.selfemployed.R.string.notification_follow_the_link, new PfrWebDialogHandler(pfrWebActivity, 1));
                // With no cancel path, the user can leave the dialog only through one of its two
                // buttons.
                showDialog.setCancelable(false);
                return Unit.INSTANCE;
            default:
                androidx.appcompat.app.AlertDialog it = (androidx.appcompat.app.AlertDialog) obj;
                // The dialog passed to the button callback is checked for null but not otherwise
                // used.
                Intrinsics.checkNotNullParameter(it, "<unused var>");
                String string = pfrWebActivity.getString(com.gnivts.selfemployed.R.string.pfr_link);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The resource text is parsed as a URI and handed to whichever activity handles
                // ACTION_VIEW for it.
                pfrWebActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string)));
                return Unit.INSTANCE;
        }
    }
}
