/*
 * Relays a dialog dismiss to the owner of an AccessKeysScreen$AnnulDialogObserver by calling that
 * owner's dismiss.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.list;

import android.content.DialogInterface;

public final class AccessKeysOtherDismissListener implements DialogInterface.OnDismissListener {
    public final AccessKeysScreen$AnnulDialogObserver observer;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // The DialogInterface is unused, and the owner field is read when onDismiss runs.
        this.observer.owner.dismiss();
    }

    public AccessKeysOtherDismissListener(AccessKeysScreen$AnnulDialogObserver observer) {
        this.observer = observer;
    }
}
