/*
 * Button callback that null-checks the AlertDialog and otherwise ignores it. It sends the
 * BottomEvent.Select singleton through a DialogControl typed with DialogResult as its data and
 * BottomEvent as its result.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom;

import me.soldavio.rxpm.widget.DialogControl;
import unnamed.DialogResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DialogSelectAction implements Function1 {
    public final DialogControl<DialogResult, BottomEvent> action;

    public DialogSelectAction(DialogControl<DialogResult, BottomEvent> action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
        this.action.sendResult(BottomEvent.Select.INSTANCE);
        return Unit.INSTANCE;
    }
}
