/*
 * Runs when the dialog is dismissed and calls getRouter on the presentation model of the
 * PermissionRequiredObserver that owns this listener.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail;

import android.content.DialogInterface;

public final class SecondDismissListener implements DialogInterface.OnDismissListener {

    public final PermissionRequiredObserver owner;

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.owner.presentationModel.getRouter();
    }

    public SecondDismissListener(PermissionRequiredObserver owner) {
        this.owner = owner;
    }
}
