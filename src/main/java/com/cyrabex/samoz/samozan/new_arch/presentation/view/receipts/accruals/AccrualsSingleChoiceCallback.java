/*
 * Dialog button callback that reads which row of a single-choice dialog is checked, pairs that
 * row's label with a stored key in a CancelReason, and sends it as the dialog control's result.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals;

import androidx.appcompat.app.AlertDialog;

import me.soldavio.rxpm.widget.DialogControl;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.CancelReason;
import unnamed.DialogFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AccrualsSingleChoiceCallback implements Function1 {
    public final DialogControl<String, CancelReason> callback;
    public final String key;
    /**
     * Must match the dialog's rows in order, because the checked position indexes this array
     * directly.
     */
    public final String[] items;

    public AccrualsSingleChoiceCallback(DialogControl<String, CancelReason> actionRelay, String str, String[] strArr) {
        this.callback = actionRelay;
        this.key = str;
        this.items = strArr;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((AlertDialog) obj, "dialog");
        // For example, with rows A, B, C and B checked, the position is 1 and the reason sent is
        // key with B.
        String str = this.items[DialogFactory.getCheckedItemPosition((AlertDialog) obj)];
        this.callback.sendResult(new CancelReason(this.key, str));
        return Unit.INSTANCE;
    }
}
