/*
 * Android dismiss listener that, on every dismissal, calls L on the val$dialogControl of the given
 * CheckScreen$ModelDialogConsumer; the DialogInterface argument is unused.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import android.content.DialogInterface;

public final class ModelDialogDismissHandler implements DialogInterface.OnDismissListener {
    public final CheckScreen$ModelDialogConsumer screen;

    public ModelDialogDismissHandler(final CheckScreen$ModelDialogConsumer screen) {
        this.screen = screen;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        screen.val$dialogControl.L();
    }
}
