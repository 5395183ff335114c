package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import unnamed.Ii0;
import unnamed.VI;
import unnamed.Xy;
import unnamed.gp;

public final class ConfirmYesResultCallbackSecond implements Xy {
    public final gp<String, CheckPM.DialogResult> callback;

    public ConfirmYesResultCallbackSecond(gp<String, CheckPM.DialogResult> callback) {
        this.callback = callback;
    }

    /**
     * Passes DialogResult.YES no matter what the dialog shows; the dialog argument is only
     * checked, then dropped.
     */
    @Override
    public final Object invoke(Object input) {
        VI.f((androidx.appcompat.app.AlertDialog) input, "<unused var>");
        gp<String, CheckPM.DialogResult> actionRelay = this.callback;
        actionRelay.M(CheckPM.DialogResult.YES);
        return Ii0.a;
    }
}
