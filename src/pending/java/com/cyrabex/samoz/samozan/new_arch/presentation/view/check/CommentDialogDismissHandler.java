/*
 * Android dismiss listener that, on every dismissal, calls L on the val$dialogControl of the given
 * CheckScreen$CommentDialogConsumer; the DialogInterface argument is unused.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import android.content.DialogInterface;

public final class CommentDialogDismissHandler implements DialogInterface.OnDismissListener {
    public final CheckScreen$CommentDialogConsumer screen;

    public CommentDialogDismissHandler(final CheckScreen$CommentDialogConsumer screen) {
        this.screen = screen;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        screen.val$dialogControl.L();
    }
}
