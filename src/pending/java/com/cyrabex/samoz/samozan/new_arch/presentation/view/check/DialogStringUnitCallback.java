package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import unnamed.Ii0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import unnamed.gp;

public final class DialogStringUnitCallback implements Function1 {
    public final gp<String, Ii0> callback;

    public DialogStringUnitCallback(gp<String, Ii0> callback) {
        this.callback = callback;
    }

    /**
     * The callback's String type plays no part here: L() is called with no value, and the dialog
     * is ignored.
     */
    @Override
    public final Object invoke(Object input) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) input, "<unused var>");
        gp<String, Ii0> actionRelay = this.callback;
        actionRelay.L();
        return Ii0.a;
    }
}
