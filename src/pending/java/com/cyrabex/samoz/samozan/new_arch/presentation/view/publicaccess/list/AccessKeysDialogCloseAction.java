/*
 * Turns a dialog callback into a Unit sent through the held DialogControl, then returns Unit as
 * the Function1 result.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.list;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import me.soldavio.rxpm.widget.DialogControl;

public final class AccessKeysDialogCloseAction implements Function1 {
    public final DialogControl<Unit, Unit> relay;

    public AccessKeysDialogCloseAction(DialogControl<Unit, Unit> relay) {
        this.relay = relay;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        DialogControl<Unit, Unit> callback = this.relay;
        // A null dialog passes the cast, then the Kotlin check rejects it with
        // NullPointerException, so nothing is sent; an argument of another type fails the cast.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
        Unit unit = Unit.INSTANCE;
        callback.send(unit);
        return unit;
    }
}
