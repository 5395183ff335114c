/*
 * Dismiss listener that calls close() on the val$relay field of its
 * BaseBottomNavigationScreen$ShowUpdateDialogConsumer. The DialogInterface passed to onDismiss is
 * not used.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom;

import android.content.DialogInterface;

public final class UpdateDialogDismissListener implements DialogInterface.OnDismissListener {
    public final BaseBottomNavigationScreen$ShowUpdateDialogConsumer screen;

    public UpdateDialogDismissListener(BaseBottomNavigationScreen$ShowUpdateDialogConsumer screen) {
        this.screen = screen;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.screen.val$relay.close();
    }
}
