/*
 * Android dismiss listener that, on every dismissal, calls L on the val$dialogControl of the given
 * CheckScreen$ShowCheckDialogConsumer; the DialogInterface argument is unused.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import android.content.DialogInterface;

public final class ShowCheckDialogDismissHandler implements DialogInterface.OnDismissListener {
    public final CheckScreen$ShowCheckDialogConsumer screen;

    public ShowCheckDialogDismissHandler(final CheckScreen$ShowCheckDialogConsumer screen) {
        this.screen = screen;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        screen.val$dialogControl.L();
    }
}
