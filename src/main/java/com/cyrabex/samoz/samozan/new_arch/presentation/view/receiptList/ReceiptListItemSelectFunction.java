/*
 * Dialog confirm handler for a single-choice list: it takes the checked position from the dialog,
 * looks up the label at that index in items, and sends a CancelReason that pairs the fixed key
 * with that label through the DialogControl.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList;

import androidx.appcompat.app.AlertDialog;

import me.soldavio.rxpm.widget.DialogControl;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.CancelReason;
import unnamed.DialogFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ReceiptListItemSelectFunction implements Function1 {

    public final DialogControl<String, CancelReason> callback;
    public final String key;
    public final String[] items;

    public ReceiptListItemSelectFunction(DialogControl callback,
                                         String key, String[] items) {
        this.callback = callback;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object p1) {
        AlertDialog dialog = (AlertDialog) p1;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The position indexes straight into items, so items must list the same entries, in the
        // same order, as the dialog; any position outside 0 to items.length - 1 throws
        // ArrayIndexOutOfBoundsException.
        String reason = items[DialogFactory.getCheckedItemPosition(dialog)];
        CancelReason cancelReason = new CancelReason(key, reason);
        callback.sendResult(cancelReason);
        return Unit.INSTANCE;
    }
}
