package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import unnamed.Ii0;
import unnamed.VI;
import unnamed.Xy;
import me.soldavio.rxpm.widget.DialogControl;

public final class ConfirmCancelResultCallbackSecond implements Xy {
    public final DialogControl<String, CheckPM.DialogResult> callback;

    public ConfirmCancelResultCallbackSecond(DialogControl<String, CheckPM.DialogResult> callback) {
        this.callback = callback;
    }

    /**
     * Passes DialogResult.CANCEL no matter what the dialog shows; the dialog argument is only
     * checked, then dropped.
     */
    @Override
    public final Object invoke(Object input) {
        VI.f((androidx.appcompat.app.b) input, "<unused var>");
        DialogControl<String, CheckPM.DialogResult> actionRelay = this.callback;
        actionRelay.sendResult(CheckPM.DialogResult.CANCEL);
        return Ii0.a;
    }
}
