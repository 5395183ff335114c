/*
 * Dialog callback for the redesigned list that ignores the dialog beyond a null check and passes
 * the stored Unit result to M on the dialog control, returning Unit.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RedesignedOperationListDialogConfirmHandler implements Function1 {
    public final DialogControl<Unit, Unit> dialogControl;
    public final Unit result;

    public RedesignedOperationListDialogConfirmHandler(DialogControl<Unit, Unit> actionRelay, Unit unit) {
        this.dialogControl = actionRelay;
        this.result = unit;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
        this.dialogControl.M(this.result);
        return Unit.INSTANCE;
    }
}
