/*
 * Reports a confirmed choice from an AlertDialog to a DialogControl by calling onSuccess with
 * Unit, the control's result type. The dialog is only null-checked.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.selectCommonPaymentType;

import kotlin.jvm.functions.Function1;
import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PaymentTypeSelectedHandler implements Function1 {
    public final DialogControl<Unit, Unit> callback;

    public PaymentTypeSelectedHandler(DialogControl<Unit, Unit> actionRelay) {
        this.callback = actionRelay;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
        Unit unit = Unit.INSTANCE;
        // The same Unit instance is passed to onSuccess and returned, which satisfies Function1's
        // Unit-returning contract.
        this.callback.onSuccess(unit);
        return unit;
    }
}
