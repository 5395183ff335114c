/*
 * Android dismiss listener that, on every dismissal, calls L on the val$dialogControl of the given
 * CheckScreen$NoteDialogConsumer; the DialogInterface argument is unused.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import android.content.DialogInterface;

public final class NoteDialogDismissHandler implements DialogInterface.OnDismissListener {
    public final CheckScreen$NoteDialogConsumer screen;

    public NoteDialogDismissHandler(final CheckScreen$NoteDialogConsumer screen) {
        this.screen = screen;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        screen.val$dialogControl.L();
    }
}
