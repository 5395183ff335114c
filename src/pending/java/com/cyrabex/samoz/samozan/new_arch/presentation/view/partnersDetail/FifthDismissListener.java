/*
 * Runs when the dialog is dismissed and calls getRouter on the presentation model of the
 * ConnectObserver that owns this listener.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail;

import android.content.DialogInterface;

public final class FifthDismissListener implements DialogInterface.OnDismissListener {

    public final ConnectObserver owner;

    @Override
    public void onDismiss(DialogInterface dialog) {
       owner.presentationModel.getRouter();
    }


    public FifthDismissListener(ConnectObserver owner) {
        this.owner = owner;
    }
}
