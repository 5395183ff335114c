package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import unnamed.Ii0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import unnamed.gp;

public final class ConfirmYesResultCallbackAlt implements Function1 {
    public final gp<String, CheckPM.DialogResult> callback;

    public ConfirmYesResultCallbackAlt(gp<String, CheckPM.DialogResult> callback) {
        this.callback = callback;
    }

    /**
     * Sends DialogResult.YES for any dialog passed in; beyond the check, the dialog itself is
     * never inspected.
     */
    @Override
    public final Object invoke(Object input) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) input, "<unused var>");
        gp<String, CheckPM.DialogResult> actionRelay = this.callback;
        actionRelay.M(CheckPM.DialogResult.YES);
        return Ii0.a;
    }
}
