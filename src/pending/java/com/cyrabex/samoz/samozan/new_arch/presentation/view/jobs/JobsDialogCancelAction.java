package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs;

import me.soldavio.rxpm.widget.DialogControl;
import unnamed.ParameterChecks;
import unnamed.UnaryFunction;
import unnamed.VoidResult;

public final class JobsDialogCancelAction implements UnaryFunction {
    public final DialogControl<VoidResult, VoidResult> callback;

    public JobsDialogCancelAction(DialogControl<VoidResult, VoidResult> callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object it) {
        ParameterChecks.checkNotNullParameter((androidx.appcompat.app.b) it, "<unused var>");
        // Unlike the result action, no VoidResult is sent on this path; the relay is only
        // dismissed.
        this.callback.dismiss();
        return VoidResult.INSTANCE;
    }
}
