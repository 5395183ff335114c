/*
 * Bridges an AlertDialog close to a DialogControl. Invoking it ignores the dialog, calls onCancel
 * on the held control and returns Unit.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.selectCommonPaymentType;

import kotlin.jvm.functions.Function1;
import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CloseHandler implements Function1 {
    public final DialogControl<Unit, Unit> callback;

    public CloseHandler(DialogControl<Unit, Unit> actionRelay) {
        this.callback = actionRelay;
    }

    @Override
    public final Object invoke(Object obj) {
        // This throws if the dialog argument is null, even though the dialog is not used
        // otherwise.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
        this.callback.onCancel();
        return Unit.INSTANCE;
    }
}
