package com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom;

import me.soldavio.rxpm.widget.DialogControl;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Unit;

/**
 * Closes the relay instead of emitting, so subscribers see completion rather than a value.
 */
public final class DialogDismissAction implements Function1 {
    public final DialogControl<Unit, Unit> action;

    public DialogDismissAction(DialogControl<Unit, Unit> action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.b) obj, "<unused var>");
        this.action.close();
        return Unit.INSTANCE;
    }
}
