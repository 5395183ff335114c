/*
 * Kotlin one-argument callback for the confirm-unregister dialog's button. Given the dialog, it
 * sends Unit as the result through its dialog control, because this dialog carries no data back.
 * It then returns the same Unit.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUnregister;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConfirmUnregisterDialogHandler implements Function1 {

    public final DialogControl<Unit, Unit> resultCallback;

    public ConfirmUnregisterDialogHandler(DialogControl<Unit, Unit> actionRelay) {
        this.resultCallback = actionRelay;
    }

    @Override
    public final Object invoke(Object dialog) {
        // The cast throws for anything but an AlertDialog, and null fails the check.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) dialog, "<unused var>");
        Unit unit = Unit.INSTANCE;
        resultCallback.sendResult(unit);
        return unit;
    }
}
