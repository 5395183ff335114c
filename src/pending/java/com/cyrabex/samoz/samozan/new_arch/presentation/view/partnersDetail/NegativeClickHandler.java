package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail;

import unnamed.Ii0;
import unnamed.VI;
import unnamed.ValidationInput;
import unnamed.Xy;
import me.soldavio.rxpm.widget.DialogControl;

/**
 * Negative dialog button. It ignores the dialog and passes false to the callback, the opposite of
 * PositiveClickHandler.
 */
public final class NegativeClickHandler implements Xy {

    public final DialogControl<ValidationInput, Boolean> callback;

    @Override
    public Object invoke(Object o) {
        VI.f((androidx.appcompat.app.b) o, "<unused var>");
        this.callback.sendResult(Boolean.valueOf(false));
        return Ii0.a;
    }

    public NegativeClickHandler(DialogControl<ValidationInput, Boolean> callback) {
        this.callback = callback;
    }
}
