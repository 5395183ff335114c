/*
 * Click callback for an AlertDialog button that answers its DialogControl with false and returns
 * Unit, as a Kotlin one-argument function must.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ValidationInput;
import kotlin.jvm.functions.Function1;
import me.soldavio.rxpm.widget.DialogControl;

public final class NegativeClickHandler implements Function1 {

    public final DialogControl<ValidationInput, Boolean> callback;

    @Override
    public Object invoke(Object o) {
        // The argument must be an AlertDialog, or the cast throws ClassCastException. It is
        // otherwise unused.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) o, "<unused var>");
        this.callback.sendResult(Boolean.valueOf(false));
        return Unit.INSTANCE;
    }

    public NegativeClickHandler(DialogControl<ValidationInput, Boolean> callback) {
        this.callback = callback;
    }
}
