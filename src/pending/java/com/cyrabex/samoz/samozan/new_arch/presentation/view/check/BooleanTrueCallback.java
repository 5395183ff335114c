package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import unnamed.Ii0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import me.soldavio.rxpm.widget.DialogControl;

public final class BooleanTrueCallback implements Function1 {
    public final DialogControl<Ii0, Boolean> callback;

    public BooleanTrueCallback(DialogControl<Ii0, Boolean> callback) {
        this.callback = callback;
    }

    /**
     * Sends Boolean.TRUE for any dialog without reading it; BooleanFalseCallback is the
     * counterpart that sends FALSE.
     */
    @Override
    public final Object invoke(Object input) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) input, "<unused var>");
        DialogControl<Ii0, Boolean> actionRelay = this.callback;
        actionRelay.sendResult(Boolean.TRUE);
        return Ii0.a;
    }
}
