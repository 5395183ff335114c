/*
 * Dialog button callback that reports a Unit result through the wrapped DialogControl instead of
 * dismissing it; the clicked dialog is checked but otherwise unused.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class JobsDialogResultAction implements Function1 {
    public final DialogControl<Unit, Unit> callback;

    public JobsDialogResultAction(DialogControl<Unit, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) it, "<unused var>");
        // The same Unit instance is both sent as the dialog result and returned to the caller.
        Unit result = Unit.INSTANCE;
        this.callback.sendResult(result);
        return result;
    }
}
