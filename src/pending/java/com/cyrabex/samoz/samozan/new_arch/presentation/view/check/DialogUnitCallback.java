package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import unnamed.Ii0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import unnamed.gp;

public final class DialogUnitCallback implements Function1 {
    public final gp<Ii0, Ii0> callback;

    public DialogUnitCallback(gp<Ii0, Ii0> callback) {
        this.callback = callback;
    }

    /**
     * The dialog is only passed to the check and otherwise ignored, and L() on the callback
     * carries no value.
     */
    @Override
    public final Object invoke(Object input) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) input, "<unused var>");
        gp<Ii0, Ii0> actionRelay = this.callback;
        actionRelay.L();
        return Ii0.a;
    }
}
