package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail;

import unnamed.Ii0;
import unnamed.VI;
import unnamed.ValidationInput;
import unnamed.Xy;
import unnamed.gp;

/**
 * Positive dialog button. It ignores the dialog and passes true to the callback;
 * NegativeClickHandler passes false.
 */
public final class PositiveClickHandler implements Xy {

    public final gp<ValidationInput, Boolean> callback;


    @Override
    public Object invoke(Object o) {
        VI.f((androidx.appcompat.app.AlertDialog) o, "<unused var>");
        this.callback.M(Boolean.valueOf(true));
        return Ii0.a;
    }

    public PositiveClickHandler(gp<ValidationInput, Boolean> callback) {
        this.callback = callback;
    }
}
