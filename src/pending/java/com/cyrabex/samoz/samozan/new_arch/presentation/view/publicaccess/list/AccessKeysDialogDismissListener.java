/*
 * Relays a dialog dismiss to the owner of an AccessKeysScreen$DialogObserver by calling that
 * owner's dismiss.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.list;

import android.content.DialogInterface;

public final class AccessKeysDialogDismissListener implements DialogInterface.OnDismissListener {
    public final AccessKeysScreen$DialogObserver observer;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Does not check which dialog was dismissed; the same owner is dismissed for any dialog
        // this listener is attached to.
        this.observer.owner.dismiss();
    }

    public AccessKeysDialogDismissListener(AccessKeysScreen$DialogObserver observer) {
        this.observer = observer;
    }
}
