package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners;

import me.soldavio.rxpm.widget.DialogControl;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Unit;

/* Dialog callback that ignores the dialog and forwards a Unit event. */
public final class BannerDismissHandler implements Function1 {
    public final DialogControl<String, Unit> onDismiss;

    public BannerDismissHandler(DialogControl<String, Unit> actionRelay) {
        this.onDismiss = actionRelay;
    }

    /**
     * The dialog argument is cast and checked but otherwise ignored. Every call sends the same
     * Unit to onDismiss and returns it.
     */
    public final Object invoke(Object obj) {
        androidx.appcompat.app.b dialog = (androidx.appcompat.app.b) obj;
        Intrinsics.f(dialog, "<unused var>");
        Unit unit = Unit.a;
        this.onDismiss.accept(unit);
        return unit;
    }
}
