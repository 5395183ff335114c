package com.cyrabex.samoz.samozan.new_arch.base;

import kotlin.Pair;

import unnamed.Ii0;
import unnamed.VI;
import unnamed.Xy;
import me.soldavio.rxpm.widget.DialogControl;

public final class DialogCancelFunction implements Xy {

    public final DialogControl<Pair<String, String>, Ii0> callback;

    public DialogCancelFunction(DialogControl<Pair<String, String>, Ii0> callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The dialog argument is only checked, not used; the callback fires whichever dialog was
        // cancelled.
        VI.f((androidx.appcompat.app.b) obj, "<unused var>");
        this.callback.dismiss();
        return Ii0.a;
    }
}
