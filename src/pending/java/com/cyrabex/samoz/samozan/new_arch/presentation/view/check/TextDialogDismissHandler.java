/*
 * Android dismiss listener that, on every dismissal, calls L on the val$dialogControl of the given
 * CheckScreen$TextDialogConsumer; the DialogInterface argument is unused.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import android.content.DialogInterface;

public final class TextDialogDismissHandler implements DialogInterface.OnDismissListener {
    public final CheckScreen$TextDialogConsumer screen;

    public TextDialogDismissHandler(final CheckScreen$TextDialogConsumer screen) {
        this.screen = screen;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        screen.val$dialogControl.L();
    }
}
