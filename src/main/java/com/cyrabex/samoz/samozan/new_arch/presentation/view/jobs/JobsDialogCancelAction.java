/*
 * Dialog button callback that ignores the clicked AlertDialog and dismisses the wrapped
 * DialogControl, returning Unit so it can serve as a Kotlin one-argument function.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class JobsDialogCancelAction implements Function1 {
    public final DialogControl<Unit, Unit> callback;

    public JobsDialogCancelAction(DialogControl<Unit, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object it) {
        // The argument must be an AlertDialog: another type fails the cast and null fails the
        // not-null check, so dismiss runs only for a real dialog.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) it, "<unused var>");
        this.callback.dismiss();
        return Unit.INSTANCE;
    }
}
