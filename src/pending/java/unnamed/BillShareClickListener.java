/*
 * Handles clicks for two actions of a bill-sharing bottom sheet: action 0 sends a link, and any
 * other value saves an image. Both paths then dismiss the dialog.
 */
package unnamed;

import android.view.View;

import com.cyrabex.samoz.samozan.view.main.newSell.BillShareBottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class BillShareClickListener implements View.OnClickListener {

    public final int action;
    public final BillShareBottomSheetDialog dialog;

    public BillShareClickListener(BillShareBottomSheetDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Every action other than 0 falls to the save-image path.
        switch (action) {
            case 0:
                BillShareBottomSheetDialog dialog = this.dialog;
                BillShareBottomSheetDialog.Listener listener = dialog.listener;
                // The dialog's listener must be set before a click. If it is still null, an
                // UninitializedPropertyAccessException is thrown and the dialog stays open.
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                listener.onSendLink();
                // The dialog is dismissed only after the listener call returns, so an exception
                // from the listener leaves it showing.
                dialog.dismiss();
                break;
            default:
                dialog = this.dialog;
                listener = dialog.listener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                listener.onSaveImage();
                dialog.dismiss();
                break;
        }
    }
}
