/*
 * Wraps the stored item id in ResultState.Success and sends it through the dialog control when
 * invoked. The AlertDialog argument is only null-checked and plays no part in the result.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.Unit;
import unnamed.ResultState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ItemSecondaryActionDialogHandler implements Function1 {
    public final DialogControl<String, ResultState> callback;
    /**
     * Fixed at construction; every invocation sends this same id.
     */
    public final String itemId;

    public ItemSecondaryActionDialogHandler(DialogControl<String, ResultState> actionRelay, String str) {
        this.callback = actionRelay;
        this.itemId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
        this.callback.sendResult(new ResultState.Success(this.itemId));
        return Unit.INSTANCE;
    }
}
