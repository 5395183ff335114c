/*
 * Android dismiss listener that, on every dismissal, calls L on the val$dialogControl of the given
 * CheckScreen$CancelDialogConsumer; the DialogInterface argument is unused.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import android.content.DialogInterface;

public final class CancelDialogDismissHandler implements DialogInterface.OnDismissListener {
    public final CheckScreen$CancelDialogConsumer screen;

    public CancelDialogDismissHandler(final CheckScreen$CancelDialogConsumer screen) {
        this.screen = screen;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        screen.val$dialogControl.L();
    }
}
