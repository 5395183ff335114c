/*
 * Handles a choice-dialog callback on the redesigned list by pairing the stored operation id with
 * the reason string at the dialog's checked position, then sending that CancelReason as the dialog
 * control's result.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList;

import me.soldavio.rxpm.widget.DialogControl;
import unnamed.CancelReason;
import unnamed.DialogFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RedesignedOperationListChoiceDialogHandler implements Function1 {
    public final String operationId;
    public final String[] reasons;
    public final DialogControl<String, CancelReason> dialogControl;

    public RedesignedOperationListChoiceDialogHandler(DialogControl<String, CancelReason> actionRelay, String str, String[] strArr) {
        this.dialogControl = actionRelay;
        this.operationId = str;
        this.reasons = strArr;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The checked position indexes into reasons, so it must lie within the array. With three
        // reasons and position 2, the third string is sent.
        CancelReason cancelReason = new CancelReason(this.operationId, this.reasons[DialogFactory.getCheckedItemPosition(dialog)]);
        this.dialogControl.sendResult(cancelReason);
        return Unit.INSTANCE;
    }
}
