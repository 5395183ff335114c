package com.cyrabex.samoz.samozan.new_arch.presentation.view.phones;

import unnamed.ActionRelay;
import unnamed.NullChecks;
import unnamed.UnaryFunction;
import unnamed.UnitResult;

/**
 * Dialog button handler that reports CANCEL through the relay. The dialog argument is only checked
 * for null.
 */
public final class PhonesCancelAction implements UnaryFunction {
    public final ActionRelay<String, PhonesPM.DialogResult> callback;

    public PhonesCancelAction(ActionRelay<String, PhonesPM.DialogResult> actionRelay) {
        this.callback = actionRelay;
    }

    @Override
    public final Object invoke(Object o) {
        NullChecks.checkParameterNotNull((androidx.appcompat.app.AlertDialog) o, "<unused var>");
        this.callback.sendResult(PhonesPM.DialogResult.CANCEL);
        return UnitResult.INSTANCE;
    }
}
