/*
 * Kotlin function object that receives an AlertDialog and checks only that it is non-null. It
 * pushes Unit into the DialogControl and returns Unit.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/* Dialog callback that ignores the dialog and forwards a Unit event. */
public final class BannerDismissHandler implements Function1 {
    public final DialogControl<String, Unit> onDismiss;

    public BannerDismissHandler(DialogControl<String, Unit> actionRelay) {
        this.onDismiss = actionRelay;
    }

    public final Object invoke(Object obj) {
        // Any argument that is not an AlertDialog fails here with a ClassCastException before the
        // relay is touched.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "<unused var>");
        Unit unit = Unit.INSTANCE;
        this.onDismiss.accept(unit);
        // Returning Unit satisfies the Function1 contract for a Kotlin caller.
        return unit;
    }
}
