package com.cyrabex.samoz.samozan.new_arch.presentation.view.phones;

import me.soldavio.rxpm.widget.DialogControl;
import unnamed.NullChecks;
import unnamed.UnaryFunction;
import unnamed.UnitResult;

/**
 * Dialog button handler that reports DELETE through the relay. The dialog argument is only checked
 * for null.
 */
public final class PhonesDeleteAction implements UnaryFunction {
    public final DialogControl<String, PhonesPM.DialogResult> callback;

    public PhonesDeleteAction(DialogControl<String, PhonesPM.DialogResult> actionRelay) {
        this.callback = actionRelay;
    }

    @Override
    public final Object invoke(Object o) {
        NullChecks.checkParameterNotNull((androidx.appcompat.app.b) o, "<unused var>");
        this.callback.sendResult(PhonesPM.DialogResult.DELETE);
        return UnitResult.INSTANCE;
    }
}
