package com.cyrabex.samoz.samozan.new_arch.presentation.view.check;

import unnamed.Ii0;
import unnamed.VI;
import unnamed.Xy;
import me.soldavio.rxpm.widget.DialogControl;

public final class BooleanTrueCallback implements Xy {
    public final DialogControl<Ii0, Boolean> callback;

    public BooleanTrueCallback(DialogControl<Ii0, Boolean> callback) {
        this.callback = callback;
    }

    /**
     * Sends Boolean.TRUE for any dialog without reading it; BooleanFalseCallback is the
     * counterpart that sends FALSE.
     */
    @Override
    public final Object invoke(Object input) {
        VI.f((androidx.appcompat.app.b) input, "<unused var>");
        DialogControl<Ii0, Boolean> actionRelay = this.callback;
        actionRelay.sendResult(Boolean.TRUE);
        return Ii0.a;
    }
}
