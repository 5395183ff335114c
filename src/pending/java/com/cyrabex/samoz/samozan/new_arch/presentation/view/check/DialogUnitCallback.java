package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import unnamed.Ii0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import me.soldavio.rxpm.widget.DialogControl;

public final class DialogUnitCallback implements Function1 {
    public final DialogControl<Ii0, Ii0> callback;

    public DialogUnitCallback(DialogControl<Ii0, Ii0> callback) {
        this.callback = callback;
    }

    /**
     * The dialog is only passed to the check and otherwise ignored, and L() on the callback
     * carries no value.
     */
    @Override
    public final Object invoke(Object input) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) input, "<unused var>");
        DialogControl<Ii0, Ii0> actionRelay = this.callback;
        actionRelay.dismiss();
        return Ii0.a;
    }
}
