package unnamed;

import com.cyrabex.samoz.samozan.view.main.settings.notifications.NewTicketActivity;
import com.gnivts.selfemployed.R;

/**
 * Modes 0 and 1 configure a MaterialDialogBuilder passed as obj. Any other mode treats obj as the
 * shown dialog.
 */
public final class NewTicketDialogBuilder implements UnaryFunction {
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
                MaterialDialogBuilder materialDialogBuilder = (MaterialDialogBuilder) obj;
                PropertyRef<Object>[] delegatedProperties = NewTicketActivity.delegatedProperties;
                NullChecks.checkParameter(materialDialogBuilder, "$this$buildDialog");
                materialDialogBuilder.setTitleResource(R.string.fill_fileds);
                materialDialogBuilder.setMessageResource(R.string.fill_subject_of_request_and_repeat_operation_message);
                // The OK callback is a mode 2 instance of this class, which moves focus to the
                // subject input.
                DialogFactory.positiveButton(materialDialogBuilder, R.string.ok_text, new NewTicketDialogBuilder(newTicketActivity, 2));
                materialDialogBuilder.a.m = false;
                return VoidResult.INSTANCE;
            case 1:
                MaterialDialogBuilder materialDialogBuilder2 = (MaterialDialogBuilder) obj;
                PropertyRef<Object>[] delegatedProperties2 = NewTicketActivity.delegatedProperties;
                NullChecks.checkParameter(materialDialogBuilder2, "$this$buildDialog");
                materialDialogBuilder2.setTitleResource(R.string.send_ticket_dialog_title);
                materialDialogBuilder2.setMessageResource(R.string.send_ticket_dialog_warning_text);
                // The send action goes to TicketDialogHandler, and the negative button uses a
                // separate dispatcher.
                DialogFactory.positiveButton(materialDialogBuilder2, R.string.send_text, new TicketDialogHandler(newTicketActivity, 2));
                DialogFactory.negativeButton(materialDialogBuilder2, R.string.cancellation_text, new ActionDispatcher3(14));
                materialDialogBuilder2.a.m = false;
                return VoidResult.INSTANCE;
            // The dialog argument is only null-checked. The sole effect is focusing the subject
            // input that the mode 0 message asks the user to fill.
            default:
                androidx.appcompat.app.b dialog = (androidx.appcompat.app.b) obj;
                PropertyRef<Object>[] delegatedProperties3 = NewTicketActivity.delegatedProperties;
                NullChecks.checkParameter(dialog, "<unused var>");
                newTicketActivity.getBinding().subjectInput.requestFocus();
                return VoidResult.INSTANCE;
        }
    }
}
