/*
 * Reports a dialog event to the held DialogControl by sending Unit, then returns Unit; the dialog
 * itself is only type-checked and null-checked.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.list;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import me.soldavio.rxpm.widget.DialogControl;

public final class AccessKeysDialogDismissAction implements Function1 {
    public final DialogControl<Unit, Unit> relay;

    public AccessKeysDialogDismissAction(DialogControl<Unit, Unit> relay) {
        this.relay = relay;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        DialogControl<Unit, Unit> callback = this.relay;
        // Both checks run before send, so a null or wrongly typed argument throws and the control
        // receives nothing.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
        Unit unit = Unit.INSTANCE;
        // The same Unit.INSTANCE is both the value sent and the value returned.
        callback.send(unit);
        return unit;
    }
}
