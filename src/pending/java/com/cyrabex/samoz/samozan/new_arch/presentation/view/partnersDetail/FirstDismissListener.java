/*
 * Runs when the dialog is dismissed and calls getRouter on the presentation model held by the
 * owning RightsConflictObserver. The dialog argument is not read.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail;

import android.content.DialogInterface;

public final class FirstDismissListener implements DialogInterface.OnDismissListener {

    public final RightsConflictObserver owner;

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.owner.presentationModel.getRouter();
        return;
    }

    public FirstDismissListener(RightsConflictObserver owner) {
        this.owner = owner;
    }

}
