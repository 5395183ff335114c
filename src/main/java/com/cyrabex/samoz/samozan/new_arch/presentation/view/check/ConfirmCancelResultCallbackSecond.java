/*
 * Dialog-button callback that answers a DialogControl taking String data with
 * CheckPM.DialogResult.CANCEL; the dialog passed in is only checked, never read.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import me.soldavio.rxpm.widget.DialogControl;

public final class ConfirmCancelResultCallbackSecond implements Function1 {
    public final DialogControl<String, CheckPM.DialogResult> callback;

    public ConfirmCancelResultCallbackSecond(DialogControl<String, CheckPM.DialogResult> callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input) {
        // A non-AlertDialog input throws ClassCastException and a null one fails this check, so
        // sendResult is never reached in either case.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) input, "<unused var>");
        DialogControl<String, CheckPM.DialogResult> actionRelay = this.callback;
        actionRelay.sendResult(CheckPM.DialogResult.CANCEL);
        return Unit.INSTANCE;
    }
}
