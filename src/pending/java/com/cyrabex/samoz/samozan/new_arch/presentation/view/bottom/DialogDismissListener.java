/*
 * Dismiss listener that, however the dialog is closed, calls close() on the val$relay field of the
 * BaseBottomNavigationScreen$ShowDialogConsumer it was built with.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final BaseBottomNavigationScreen$ShowDialogConsumer screen;

    public DialogDismissListener(BaseBottomNavigationScreen$ShowDialogConsumer screen) {
        this.screen = screen;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.screen.val$relay.close();
    }
}
