package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.ComplaintScreen;

/**
 * Fills a dialog builder with the given title and message, a positive button acting on the screen
 * and a cancel button. It returns Unit because it is invoked as a Kotlin lambda.
 */
public final class ComplaintDialogConfigurer implements Function1 {

    public final int titleRes;
    public final int messageRes;
    public final ComplaintScreen screen;

    public ComplaintDialogConfigurer(int titleRes, int messageRes, ComplaintScreen screen) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object obj) {
        MaterialDialogBuilder materialDialogBuilder = (MaterialDialogBuilder) obj;
        ComplaintScreen.Companion companion = ComplaintScreen.Companion;
        // The builder is the receiver of showDialog. A null builder fails here, before any setter
        // runs.
        Intrinsics.checkNotNullParameter(materialDialogBuilder, "$this$showDialog");
        materialDialogBuilder.setTitleResource(this.titleRes);
        materialDialogBuilder.setMessageResource(this.messageRes);
        DialogFactory.positiveButton(materialDialogBuilder, com.gnivts.selfemployed.R.string.go, new ComplaintScreenAction(this.screen, 1));
        DialogFactory.negativeButton(materialDialogBuilder, com.gnivts.selfemployed.R.string.cancellation_text, new ActionDispatcher3(14));
        return Unit.INSTANCE;
    }
}
