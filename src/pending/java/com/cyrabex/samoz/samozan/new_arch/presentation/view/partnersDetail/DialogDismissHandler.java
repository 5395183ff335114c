package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail;

import unnamed.Ii0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import me.soldavio.rxpm.widget.DialogControl;

/**
 * Sends Ii0.a to its callback, as the completion and cancel handlers do. Only the callback tells
 * them apart.
 */
public final class DialogDismissHandler implements Function1 {

    public final DialogControl<Ii0, Ii0> callback;

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) o, "<unused var>");
        this.callback.sendResult(Ii0.a);
        return Ii0.a;
    }

    public DialogDismissHandler(DialogControl<Ii0, Ii0> callback) {
        this.callback = callback;
    }

}
