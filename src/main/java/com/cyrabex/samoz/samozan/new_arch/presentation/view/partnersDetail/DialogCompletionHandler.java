package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import me.soldavio.rxpm.widget.DialogControl;

/**
 * Sends Unit.INSTANCE to its callback, as the cancel and dismiss handlers do. Only the callback tells them
 * apart.
 */
public final class DialogCompletionHandler implements Function1 {

    public final DialogControl<Unit, Unit> callback;

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) o, "<unused var>");
        this.callback.sendResult(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public DialogCompletionHandler(DialogControl<Unit, Unit> callback) {
        this.callback = callback;
    }
}
