package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import unnamed.Ii0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import unnamed.gp;

public final class DialogUnitCallbackAlt implements Function1 {
    public final gp<Ii0, Ii0> callback;

    public DialogUnitCallbackAlt(gp<Ii0, Ii0> callback) {
        this.callback = callback;
    }

    /**
     * The dialog is checked and then ignored, and L() is called on the callback with no argument.
     */
    @Override
    public final Object invoke(Object input) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) input, "<unused var>");
        gp<Ii0, Ii0> actionRelay = this.callback;
        actionRelay.L();
        return Ii0.a;
    }
}
