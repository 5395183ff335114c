/*
 * Dialog-button callback that answers a DialogControl expecting a Boolean with true; the dialog
 * itself is only checked, never read.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import me.soldavio.rxpm.widget.DialogControl;

public final class BooleanTrueCallback implements Function1 {
    public final DialogControl<Unit, Boolean> callback;

    public BooleanTrueCallback(DialogControl<Unit, Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input) {
        // A non-AlertDialog input throws ClassCastException and a null one fails this check, so no
        // result is sent.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) input, "<unused var>");
        DialogControl<Unit, Boolean> actionRelay = this.callback;
        actionRelay.sendResult(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
