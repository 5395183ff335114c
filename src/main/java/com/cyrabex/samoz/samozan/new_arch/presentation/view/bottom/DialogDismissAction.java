/*
 * Dialog button callback that null-checks the AlertDialog it receives and otherwise ignores it,
 * then tells the wrapped DialogControl to dismiss without sending any result.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DialogDismissAction implements Function1 {
    public final DialogControl<Unit, Unit> action;

    public DialogDismissAction(DialogControl<Unit, Unit> action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
        this.action.dismiss();
        return Unit.INSTANCE;
    }
}
