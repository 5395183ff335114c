/*
 * Dialog dismissal listener that ignores which dialog closed and calls onDialogDismissed on the
 * target held by the DossMainScreen$DialogHandler given at construction.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main;

import android.content.DialogInterface;

public final class MainScreenDismissListener implements DialogInterface.OnDismissListener {
    public final DossMainScreen$DialogHandler handler;

    public MainScreenDismissListener(DossMainScreen$DialogHandler dialogHandler) {
        this.handler = dialogHandler;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.handler.val$target.onDialogDismissed();
    }
}
