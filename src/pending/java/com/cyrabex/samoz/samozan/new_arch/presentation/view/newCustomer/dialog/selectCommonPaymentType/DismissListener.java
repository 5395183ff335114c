/*
 * Forwards a dialog dismissal to the owning StateConsumer's callback by calling its onCancel.
 * Which DialogInterface was dismissed is ignored.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.selectCommonPaymentType;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final SelectCommonPaymentTypeBottomSheetDialog$StateConsumer owner;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The callback is read from the owner at dismiss time, not copied when the listener is
        // built.
        this.owner.callback.onCancel();
    }

    public DismissListener(SelectCommonPaymentTypeBottomSheetDialog$StateConsumer selectCommonPaymentTypeBottomSheetDialog$StateConsumer) {
        this.owner = selectCommonPaymentTypeBottomSheetDialog$StateConsumer;
    }
}
