package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail;

import unnamed.Ii0;
import unnamed.VI;
import unnamed.ValidationInput;
import unnamed.Xy;
import me.soldavio.rxpm.widget.DialogControl;

/**
 * Positive dialog button. It ignores the dialog and passes true to the callback;
 * NegativeClickHandler passes false.
 */
public final class PositiveClickHandler implements Xy {

    public final DialogControl<ValidationInput, Boolean> callback;


    @Override
    public Object invoke(Object o) {
        VI.f((androidx.appcompat.app.b) o, "<unused var>");
        this.callback.sendResult(Boolean.valueOf(true));
        return Ii0.a;
    }

    public PositiveClickHandler(DialogControl<ValidationInput, Boolean> callback) {
        this.callback = callback;
    }
}
