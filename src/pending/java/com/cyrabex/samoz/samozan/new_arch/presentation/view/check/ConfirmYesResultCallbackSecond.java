package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import unnamed.Ii0;
import unnamed.VI;
import unnamed.Xy;
import me.soldavio.rxpm.widget.DialogControl;

public final class ConfirmYesResultCallbackSecond implements Xy {
    public final DialogControl<String, CheckPM.DialogResult> callback;

    public ConfirmYesResultCallbackSecond(DialogControl<String, CheckPM.DialogResult> callback) {
        this.callback = callback;
    }

    /**
     * Passes DialogResult.YES no matter what the dialog shows; the dialog argument is only
     * checked, then dropped.
     */
    @Override
    public final Object invoke(Object input) {
        VI.f((androidx.appcompat.app.b) input, "<unused var>");
        DialogControl<String, CheckPM.DialogResult> actionRelay = this.callback;
        actionRelay.sendResult(CheckPM.DialogResult.YES);
        return Ii0.a;
    }
}
