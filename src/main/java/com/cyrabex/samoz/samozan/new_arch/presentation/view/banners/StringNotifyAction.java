/*
 * Kotlin one-argument callback for an AlertDialog button. It checks the dialog argument, then
 * dismisses the String-typed DialogControl without sending a result and returns Unit.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StringNotifyAction implements Function1 {
    public final DialogControl<String, Unit> receiver;

    public StringNotifyAction(DialogControl<String, Unit> p1) {
        this.receiver = p1;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast runs first: a non-AlertDialog argument throws ClassCastException, and null
        // passes the cast but fails the Kotlin null check.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) p1, "<unused var>");
        this.receiver.dismiss();
        return Unit.INSTANCE;
    }
}
