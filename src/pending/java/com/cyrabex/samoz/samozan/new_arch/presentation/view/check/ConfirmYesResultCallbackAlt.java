package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import unnamed.Ii0;
import unnamed.VI;
import unnamed.Xy;
import me.soldavio.rxpm.widget.DialogControl;

public final class ConfirmYesResultCallbackAlt implements Xy {
    public final DialogControl<String, CheckPM.DialogResult> callback;

    public ConfirmYesResultCallbackAlt(DialogControl<String, CheckPM.DialogResult> callback) {
        this.callback = callback;
    }

    /**
     * Sends DialogResult.YES for any dialog passed in; beyond the check, the dialog itself is
     * never inspected.
     */
    @Override
    public final Object invoke(Object input) {
        VI.f((androidx.appcompat.app.b) input, "<unused var>");
        DialogControl<String, CheckPM.DialogResult> actionRelay = this.callback;
        actionRelay.sendResult(CheckPM.DialogResult.YES);
        return Ii0.a;
    }
}
