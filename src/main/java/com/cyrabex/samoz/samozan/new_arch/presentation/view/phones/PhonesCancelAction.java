/*
 * Acts as a dialog button callback that reports CANCEL to the phones dialog control whenever it is
 * invoked.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.phones;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PhonesCancelAction implements Function1 {
    public final DialogControl<String, PhonesPM.DialogResult> callback;

    public PhonesCancelAction(DialogControl<String, PhonesPM.DialogResult> actionRelay) {
        this.callback = actionRelay;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be an AlertDialog, or the cast throws; beyond the null check it is not
        // used.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) o, "<unused var>");
        this.callback.sendResult(PhonesPM.DialogResult.CANCEL);
        return Unit.INSTANCE;
    }
}
