/*
 * Kotlin one-argument callback for an AlertDialog button that answers the TitleSubtitle
 * DialogControl through sendResult instead of just dismissing it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TitleSubtitle;
import kotlin.Unit;

public final class TitleSubtitleAcceptAction implements Function1 {
    public final DialogControl<TitleSubtitle, Unit> receiver;

    public TitleSubtitleAcceptAction(DialogControl<TitleSubtitle, Unit> p1) {
        this.receiver = p1;
    }

    @Override
    public final Object invoke(Object p1) {
        // A null argument throws NullPointerException and a non-AlertDialog throws
        // ClassCastException, both before any result is sent.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) p1, "<unused var>");
        // Unit is the only value the control's result type allows.
        this.receiver.sendResult(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
