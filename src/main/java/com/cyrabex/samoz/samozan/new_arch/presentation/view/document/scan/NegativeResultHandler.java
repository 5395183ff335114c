/*
 * Turns a click on a dialog's negative button into a scan-dialog result. invoke gets the clicked
 * AlertDialog, checks it is non-null, and sends ScanDialogResult.Negative to the DialogControl
 * given at construction, then returns Unit.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.Unit;
import unnamed.ScanDialogResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class NegativeResultHandler implements Function1 {
    public final DialogControl<Unit, ScanDialogResult> resultCallback;

    public NegativeResultHandler(DialogControl<Unit, ScanDialogResult> actionRelay) {
        this.resultCallback = actionRelay;
    }

    @Override
    public final Object invoke(Object obj) {
        // The dialog is only null-checked; a non-AlertDialog argument fails on the cast.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
        this.resultCallback.sendResult(ScanDialogResult.Negative.instance);
        return Unit.INSTANCE;
    }
}
