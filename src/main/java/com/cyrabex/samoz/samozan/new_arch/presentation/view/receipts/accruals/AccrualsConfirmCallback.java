/*
 * Dialog button callback that, once the dialog is confirmed, sends a stored Unit result to its
 * dialog control so the code waiting on that dialog continues.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals;

import androidx.appcompat.app.AlertDialog;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AccrualsConfirmCallback implements Function1 {
    public final DialogControl<Unit, Unit> callback;
    public final Unit result;

    public AccrualsConfirmCallback(DialogControl<Unit, Unit> actionRelay, Unit unit) {
        this.callback = actionRelay;
        this.result = unit;
    }

    @Override
    public final Object invoke(Object obj) {
        // The dialog is only cast and null-checked; a non-AlertDialog argument fails the cast
        // before the result is sent.
        Intrinsics.checkNotNullParameter((AlertDialog) obj, "<unused var>");
        this.callback.sendResult(this.result);
        return Unit.INSTANCE;
    }
}
