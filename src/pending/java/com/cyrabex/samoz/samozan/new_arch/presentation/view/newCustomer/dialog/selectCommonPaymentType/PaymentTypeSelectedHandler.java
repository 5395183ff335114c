package com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.selectCommonPaymentType;

import unnamed.ActionFunction;
import me.soldavio.rxpm.widget.DialogControl;
import unnamed.Intrinsics;
import unnamed.Unit;

/**
 * Reports a successful choice to the callback with Unit.
 */
public final class PaymentTypeSelectedHandler implements ActionFunction {
    public final DialogControl<Unit, Unit> callback;

    public PaymentTypeSelectedHandler(DialogControl<Unit, Unit> actionRelay) {
        this.callback = actionRelay;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is only null-checked and is otherwise ignored.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.b) obj, "<unused var>");
        Unit unit = Unit.INSTANCE;
        this.callback.onSuccess(unit);
        return unit;
    }
}
