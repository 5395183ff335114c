/*
 * One Function1 class serves four CheckScreen handlers, picked by actionId. invoke casts its
 * argument to the type that handler expects. Id 0 fills a storage-permission dialog, and its
 * positive button is another instance with id 1, which opens the app settings. Id 2 shows or hides
 * the popup menu and swaps the more-button icon, and any other id launches the date picker with
 * the given arguments. Every handler returns Unit.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.args.DatePickerArgs;
import com.gnivts.selfemployed.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckScreenLambda implements Function1 {
    public final int actionId;
    public final CheckScreen screen;

    public CheckScreenLambda(CheckScreen checkScreen, int id) {
        this.actionId = id;
        this.screen = checkScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        int actionId = this.actionId;
        CheckScreen checkScreen = this.screen;
        // The argument must match the selected handler's type, or the cast throws
        // ClassCastException.
        switch (actionId) {
            case 0:
                return showPermissionDialog(checkScreen, (MaterialAlertDialogBuilder) obj);
            case 1:
                return openSettings(checkScreen, (androidx.appcompat.app.AlertDialog) obj);
            case 2:
                return onPopupVisibilityChanged(checkScreen, (Boolean) obj);
            default:
                return openDatePicker(checkScreen, (DatePickerArgs) obj);
        }
    }

    static Unit showPermissionDialog(CheckScreen checkScreen, MaterialAlertDialogBuilder materialDialogBuilder) {
        Intrinsics.checkNotNullParameter(materialDialogBuilder, "$this$showDialog");
        materialDialogBuilder.setTitle(R.string.need_write_storage_permission_title);
        materialDialogBuilder.setMessage(R.string.need_write_storage_permission_message);
        // The positive button chains to a new instance with id 1, so pressing it runs openSettings
        // on the same screen.
        DialogFactory.positiveButton(materialDialogBuilder, R.string.go, new CheckScreenLambda(checkScreen, 1));
        DialogFactory.negativeButton(materialDialogBuilder, R.string.cancellation_text, new ActionDispatcher3(14));
        return Unit.INSTANCE;
    }

    static Unit openSettings(CheckScreen checkScreen, androidx.appcompat.app.AlertDialog dialog) {
        // The dialog is only null-checked; the handler uses the screen's activity instead.
        Intrinsics.checkNotNullParameter(dialog, "<unused var>");
        CoroutineUtils.openAppSettings(checkScreen.requireActivity());
        return Unit.INSTANCE;
    }

    static Unit onPopupVisibilityChanged(CheckScreen checkScreen, Boolean visible) {
        if (visible.booleanValue()) {
            // Both offsets are negated pixel sizes of dimension resources, applied when the popup
            // is shown.
            KU_PopupUtils.showWithOffset(checkScreen.getPopupMenu(), -checkScreen.getResources().getDimensionPixelSize(R.dimen.check_popup_horizontal_offset), -checkScreen.getResources().getDimensionPixelSize(R.dimen.margin_16));
        } else {
            checkScreen.getPopupMenu().dismiss();
        }
        // Runs in both branches: the close icon while the popup is visible, the more icon
        // otherwise.
        checkScreen.getBinding().moreButton.setImageResource(visible.booleanValue() ? R.drawable.ic_close_rounded_white : R.drawable.ic_moreicon);
        return Unit.INSTANCE;
    }

    static Unit openDatePicker(CheckScreen checkScreen, DatePickerArgs datePickerArgs) {
        Intrinsics.checkNotNullParameter(datePickerArgs, "it");
        // Passes the given arguments straight to the screen's date-picker launcher.
        checkScreen.datePickerLauncher.launch(datePickerArgs);
        return Unit.INSTANCE;
    }
}
