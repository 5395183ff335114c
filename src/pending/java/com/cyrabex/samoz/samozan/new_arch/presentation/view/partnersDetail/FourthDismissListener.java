/*
 * Runs when the dialog is dismissed and calls getRouter on the presentation model of the
 * DeclineObserver that owns this listener.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail;

import android.content.DialogInterface;

public final class FourthDismissListener implements DialogInterface.OnDismissListener {

    public final DeclineObserver owner;

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.presentationModel.getRouter();
    }

    public FourthDismissListener(DeclineObserver owner) {
        this.owner = owner;
    }
}
