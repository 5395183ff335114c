/*
 * Handles a dialog callback by sending Unit through the held DialogControl and returning Unit;
 * apart from type and null checks, the dialog it receives is ignored.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.created;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import me.soldavio.rxpm.widget.DialogControl;

public final class CreatedDialogDismissAction implements Function1 {
    public final DialogControl<Unit, Unit> relay;

    public CreatedDialogDismissAction(DialogControl<Unit, Unit> relay) {
        this.relay = relay;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        DialogControl<Unit, Unit> callback = this.relay;
        // A dialog of another type fails the cast with ClassCastException, and a null passes the
        // cast but is stopped here by the Kotlin check, before anything is sent.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
        Unit unit = Unit.INSTANCE;
        callback.send(unit);
        return unit;
    }
}
