package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import unnamed.Ii0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import me.soldavio.rxpm.widget.DialogControl;

public final class DialogUnitCallbackAlt implements Function1 {
    public final DialogControl<Ii0, Ii0> callback;

    public DialogUnitCallbackAlt(DialogControl<Ii0, Ii0> callback) {
        this.callback = callback;
    }

    /**
     * The dialog is checked and then ignored, and L() is called on the callback with no argument.
     */
    @Override
    public final Object invoke(Object input) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) input, "<unused var>");
        DialogControl<Ii0, Ii0> actionRelay = this.callback;
        actionRelay.dismiss();
        return Ii0.a;
    }
}
