/*
 * A Kotlin Function1 callback that, depending on an int mode fixed at construction, fills in one
 * of two dialogs for a NewTicketActivity or reacts to a dialog button press. Mode 0 builds a
 * notice asking the user to fill fields, and its OK button is a new instance with mode 2, which
 * falls to the default branch and moves focus to the title field. Mode 1 builds a send
 * confirmation whose send button goes to TicketDialogHandler with mode 2 and whose cancel button
 * does nothing. Every branch returns Unit.INSTANCE, as a Kotlin function type requires.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.cyrabex.samoz.samozan.view.main.settings.notifications.NewTicketActivity;
import com.gnivts.selfemployed.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.reflect.KProperty;

/**
 * Modes 0 and 1 configure a MaterialAlertDialogBuilder passed as obj. Any other mode treats obj as the
 * shown dialog.
 */
public final class NewTicketDialogBuilder implements Function1 {
    public final int mode;
    public final NewTicketActivity activity;

    public NewTicketDialogBuilder(NewTicketActivity newTicketActivity, int mode) {
        this.mode = mode;
        this.activity = newTicketActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        NewTicketActivity newTicketActivity = this.activity;
        switch (mode) {
            case 0:
                MaterialAlertDialogBuilder materialDialogBuilder = (MaterialAlertDialogBuilder) obj;
                // Fails fast if a null builder is passed for this mode.
                Intrinsics.checkNotNullParameter(materialDialogBuilder, "$this$buildDialog");
                materialDialogBuilder.setTitle(R.string.fill_fileds);
                materialDialogBuilder.setMessage(R.string.fill_subject_of_request_and_repeat_operation_message);
                // Mode 2 matches neither case, so pressing OK runs the default branch on the same
                // activity.
                DialogFactory.positiveButton(materialDialogBuilder, R.string.ok_text, new NewTicketDialogBuilder(newTicketActivity, 2));
                // Not cancelable, so the dialog closes only through its button and the focus step
                // always runs.
                materialDialogBuilder.setCancelable(false);
                return Unit.INSTANCE;
            case 1:
                MaterialAlertDialogBuilder materialDialogBuilder2 = (MaterialAlertDialogBuilder) obj;
                Intrinsics.checkNotNullParameter(materialDialogBuilder2, "$this$buildDialog");
                materialDialogBuilder2.setTitle(R.string.send_ticket_dialog_title);
                materialDialogBuilder2.setMessage(R.string.send_ticket_dialog_warning_text);
                DialogFactory.positiveButton(materialDialogBuilder2, R.string.send_text, new TicketDialogHandler(newTicketActivity, 2));
                // The cancel handler returns Unit without touching the activity.
                DialogFactory.negativeButton(materialDialogBuilder2, R.string.cancellation_text, dialog -> Unit.INSTANCE);
                materialDialogBuilder2.setCancelable(false);
                return Unit.INSTANCE;
            default:
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) obj;
                // The dialog is only null-checked; the branch works on the activity alone.
                Intrinsics.checkNotNullParameter(dialog, "<unused var>");
                newTicketActivity.getBinding().titleText.requestFocus();
                return Unit.INSTANCE;
        }
    }
}
