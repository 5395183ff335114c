/*
 * Turns a click on the connect dialog's positive button into DossDialogResult.Positive. It checks
 * that the clicked AlertDialog is non-null and then sends the result to the DialogControl given at
 * construction.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect;

import me.soldavio.rxpm.widget.DialogControl;
import unnamed.DossDialogData;
import unnamed.DossDialogResult;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PositiveResultHandler implements Function1 {
    public final DialogControl<DossDialogData, DossDialogResult> resultCallback;

    public PositiveResultHandler(DialogControl<DossDialogData, DossDialogResult> actionRelay) {
        this.resultCallback = actionRelay;
    }

    @Override
    public final Object invoke(Object obj) {
        // The dialog is only null-checked; a non-AlertDialog argument fails on the cast.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
        this.resultCallback.sendResult(DossDialogResult.Positive.instance);
        return Unit.INSTANCE;
    }
}
