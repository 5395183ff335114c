/*
 * Pairs a dialog control with a Unit result fixed at construction, as a one-argument callback that
 * takes the alert dialog and returns Unit.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Confirm button handler: ignores the dialog and sends the stored result to the dialog control.
 */
public final class OperationListDialogConfirmHandler implements Function1 {
    public final DialogControl<Unit, Unit> dialogControl;
    public final Unit result;

    public OperationListDialogConfirmHandler(DialogControl<Unit, Unit> actionRelay, Unit unit) {
        this.dialogControl = actionRelay;
        this.result = unit;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast runs before the null check, so a non-AlertDialog argument throws
        // ClassCastException and null fails the check; M is not reached in either case.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
        this.dialogControl.M(this.result);
        return Unit.INSTANCE;
    }
}
