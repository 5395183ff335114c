/*
 * Kotlin one-argument function that, given the AlertDialog it was called for, dismisses the
 * wrapped dialog control and returns Unit.
 */
package com.cyrabex.samoz.samozan.new_arch.base;

import kotlin.Pair;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import me.soldavio.rxpm.widget.DialogControl;

public final class DialogCancelFunction implements Function1 {

    public final DialogControl<Pair<String, String>, Unit> callback;

    public DialogCancelFunction(DialogControl<Pair<String, String>, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The dialog itself is not used. A non-AlertDialog argument fails the cast, and a null one
        // fails the check.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
        this.callback.dismiss();
        return Unit.INSTANCE;
    }
}
