/*
 * Kotlin one-argument callback for the checking-accounts dialog's cancel button: when invoked with
 * the dialog, it reports DialogResult.CANCEL through the dialog control it was built with, and
 * returns Unit as a Kotlin function must.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CheckingAccountsCancelHandler implements Function1 {
    public final DialogControl<String, CheckingAccountsPM.DialogResult> resultCallback;

    public CheckingAccountsCancelHandler(DialogControl<String, CheckingAccountsPM.DialogResult> actionRelay) {
        this.resultCallback = actionRelay;
    }

    @Override
    public final Object invoke(Object bVar) {
        // The cast throws for anything but an AlertDialog, and a null argument fails the null
        // check.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) bVar, "<unused var>");
        resultCallback.sendResult(CheckingAccountsPM.DialogResult.CANCEL);
        return Unit.INSTANCE;
    }
}
