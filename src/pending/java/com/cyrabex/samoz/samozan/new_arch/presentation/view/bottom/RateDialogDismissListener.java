/*
 * Dismiss listener that, however the rate dialog is closed, calls close() on the val$relay field
 * of its BaseBottomNavigationScreen$ShowRateDialogConsumer.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom;

import android.content.DialogInterface;

public final class RateDialogDismissListener implements DialogInterface.OnDismissListener {
    public final BaseBottomNavigationScreen$ShowRateDialogConsumer screen;

    public RateDialogDismissListener(BaseBottomNavigationScreen$ShowRateDialogConsumer screen) {
        this.screen = screen;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.screen.val$relay.close();
    }
}
