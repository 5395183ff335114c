/*
 * Kotlin one-argument callback that dismisses the TitleSubtitle DialogControl without a result
 * when its AlertDialog button is pressed, then returns Unit.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TitleSubtitle;
import kotlin.Unit;

public final class TitleSubtitleDismissAction implements Function1 {
    public final DialogControl<TitleSubtitle, Unit> receiver;

    public TitleSubtitleDismissAction(DialogControl<TitleSubtitle, Unit> p1) {
        this.receiver = p1;
    }

    @Override
    public final Object invoke(Object p1) {
        // A null argument throws NullPointerException and a non-AlertDialog argument throws
        // ClassCastException, so dismiss is reached only with a real dialog.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) p1, "<unused var>");
        this.receiver.dismiss();
        return Unit.INSTANCE;
    }
}
