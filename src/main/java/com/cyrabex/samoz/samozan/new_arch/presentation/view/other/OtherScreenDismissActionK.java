/*
 * Closes a TitleSubtitle dialog from a button: invoking it with the AlertDialog calls dismiss on
 * the held DialogControl, and no result is sent.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.other;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TitleSubtitle;
import kotlin.Unit;

public final class OtherScreenDismissActionK implements Function1 {
    public final DialogControl<TitleSubtitle, Unit> callback;

    public OtherScreenDismissActionK(DialogControl<TitleSubtitle, Unit> actionRelay) {
        this.callback = actionRelay;
    }

    @Override
    public final Object invoke(Object dialog) {
        // A null dialog throws here before dismiss is reached, so the control stays as it was.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) dialog, "<unused var>");
        callback.dismiss();
        return Unit.INSTANCE;
    }
}
