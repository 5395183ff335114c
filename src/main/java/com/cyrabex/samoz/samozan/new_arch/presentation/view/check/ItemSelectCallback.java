/*
 * Dialog callback that asks DialogFactory for the checked row of the dialog and sends the string
 * at that index of items as the DialogControl result.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import unnamed.DialogFactory;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import me.soldavio.rxpm.widget.DialogControl;

public final class ItemSelectCallback implements Function1 {
    public final DialogControl<Unit, String> callback;
    public final String[] items;

    public ItemSelectCallback(DialogControl<Unit, String> callback, String[] items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final Object invoke(Object input) {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) input;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The position indexes items directly, so items must follow the dialog's row order; e.g.
        // items {"Cash", "Card"} with position 1 sends "Card", while a position outside
        // 0..items.length-1 throws ArrayIndexOutOfBoundsException and nothing is sent.
        String invoke = items[DialogFactory.getCheckedItemPosition(dialog)];
        DialogControl<Unit, String> actionRelay = callback;
        actionRelay.sendResult(invoke);
        return Unit.INSTANCE;
    }
}
