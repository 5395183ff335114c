/*
 * Configures a Material alert dialog when invoked with the builder as the receiver of a showDialog
 * block. It sets the title and message from resource ids given at construction. It adds a positive
 * "go" button that runs ComplaintScreenAction for the stored screen with code 1, and a cancel
 * button handled by ActionDispatcher3 with code 14. It returns Unit, as a Kotlin Function1 with no
 * result must.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.ComplaintScreen;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
        // The cast throws ClassCastException for anything but a MaterialAlertDialogBuilder.
        MaterialAlertDialogBuilder materialDialogBuilder = (MaterialAlertDialogBuilder) obj;
        ComplaintScreen.Companion companion = ComplaintScreen.Companion;
        Intrinsics.checkNotNullParameter(materialDialogBuilder, "$this$showDialog");
        materialDialogBuilder.setTitle(this.titleRes);
        materialDialogBuilder.setMessage(this.messageRes);
        DialogFactory.positiveButton(materialDialogBuilder, com.gnivts.selfemployed.R.string.go, new ComplaintScreenAction(this.screen, 1));
        DialogFactory.negativeButton(materialDialogBuilder, com.gnivts.selfemployed.R.string.cancellation_text, new ActionDispatcher3(14));
        return Unit.INSTANCE;
    }
}
