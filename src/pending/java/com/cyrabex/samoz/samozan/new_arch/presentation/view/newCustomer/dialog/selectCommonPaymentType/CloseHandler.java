package com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.selectCommonPaymentType;

import unnamed.ActionFunction;
import me.soldavio.rxpm.widget.DialogControl;
import unnamed.Intrinsics;
import unnamed.Unit;

/**
 * Reports a cancel to the callback, whichever dialog instance is passed.
 */
public final class CloseHandler implements ActionFunction {
    public final DialogControl<Unit, Unit> callback;

    public CloseHandler(DialogControl<Unit, Unit> actionRelay) {
        this.callback = actionRelay;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is only null-checked and is not otherwise used.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.b) obj, "<unused var>");
        this.callback.onCancel();
        return Unit.INSTANCE;
    }
}
