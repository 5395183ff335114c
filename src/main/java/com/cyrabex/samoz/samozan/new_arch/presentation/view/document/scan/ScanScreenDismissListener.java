/*
 * Passes every dismissal of an Android dialog to the relay of the PermissionStateConsumer it was
 * built with, by calling that relay's dismiss, so the relay's dialog state follows the on-screen
 * dialog.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan;

import android.content.DialogInterface;

public final class ScanScreenDismissListener implements DialogInterface.OnDismissListener {
    public final PermissionStateConsumer<?> screen;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.screen.getRelay().dismiss();
    }

    public ScanScreenDismissListener(PermissionStateConsumer<?> permissionStateConsumer) {
        this.screen = permissionStateConsumer;
    }
}
