/*
 * Runs when the dialog is dismissed and calls getRouter on the presentation model of the
 * DisconnectObserver that owns this listener.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail;

import android.content.DialogInterface;

public final class ThirdDismissListener implements DialogInterface.OnDismissListener {

    public final DisconnectObserver owner;

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.presentationModel.getRouter();
    }

    public ThirdDismissListener(DisconnectObserver owner) {
        this.owner = owner;
    }
}
