/*
 * Runs with an AlertDialog that must be non-null but is otherwise ignored. It hands Unit to the
 * stored DialogControl's M method and returns Unit, as Kotlin's Function1 expects.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.region.current;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DialogCloseHandler implements Function1 {
    public final DialogControl<Unit, Unit> callback;

    public DialogCloseHandler(DialogControl<Unit, Unit> actionRelay) {
        this.callback = actionRelay;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
        Unit unit = Unit.INSTANCE;
        this.callback.M(unit);
        return unit;
    }
}
