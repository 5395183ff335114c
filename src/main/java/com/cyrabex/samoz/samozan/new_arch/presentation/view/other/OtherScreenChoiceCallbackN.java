/*
 * Turns a dialog button click into a choice: invoking it with the AlertDialog sends
 * DialogChoice.Selected as the result of the held DialogControl.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.other;

import me.soldavio.rxpm.widget.DialogControl;
import unnamed.DialogChoice;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OtherScreenChoiceCallbackN implements Function1 {
    public final DialogControl<Unit, DialogChoice> callback;

    public OtherScreenChoiceCallbackN(DialogControl<Unit, DialogChoice> actionRelay) {
        this.callback = actionRelay;
    }

    @Override
    public final Object invoke(Object dialog) {
        // The dialog is only checked. An argument of another type fails the cast and null fails
        // the check, and in either case nothing is sent.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) dialog, "<unused var>");
        callback.sendResult(DialogChoice.Selected.INSTANCE);
        return Unit.INSTANCE;
    }
}
