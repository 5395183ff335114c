package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import unnamed.Ii0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import unnamed.gp;

public final class ConfirmCancelResultCallback implements Function1 {
    public final gp<String, CheckPM.DialogResult> callback;

    public ConfirmCancelResultCallback(gp<String, CheckPM.DialogResult> callback) {
        this.callback = callback;
    }

    /**
     * Always passes DialogResult.CANCEL, whatever state the dialog is in; the dialog is only
     * checked and never read.
     */
    @Override
    public final Object invoke(Object input) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) input, "<unused var>");
        gp<String, CheckPM.DialogResult> actionRelay = this.callback;
        actionRelay.M(CheckPM.DialogResult.CANCEL);
        return Ii0.a;
    }
}
