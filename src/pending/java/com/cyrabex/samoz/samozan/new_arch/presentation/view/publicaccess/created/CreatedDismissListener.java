/*
 * Forwards a dialog's dismiss event to the owner held by a
 * CreatedAccessKeyScreen$DialogStateConsumer by calling that owner's dismiss.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.created;

import android.content.DialogInterface;

public final class CreatedDismissListener implements DialogInterface.OnDismissListener {
    public final CreatedAccessKeyScreen$DialogStateConsumer observer;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // The DialogInterface argument is ignored, and the owner is read when the dismiss happens,
        // not when the listener is built.
        this.observer.owner.dismiss();
    }

    public CreatedDismissListener(CreatedAccessKeyScreen$DialogStateConsumer observer) {
        this.observer = observer;
    }
}
