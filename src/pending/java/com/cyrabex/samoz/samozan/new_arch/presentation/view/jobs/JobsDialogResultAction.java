package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs;

import me.soldavio.rxpm.widget.DialogControl;
import unnamed.ParameterChecks;
import unnamed.UnaryFunction;
import unnamed.VoidResult;

public final class JobsDialogResultAction implements UnaryFunction {
    public final DialogControl<VoidResult, VoidResult> callback;

    public JobsDialogResultAction(DialogControl<VoidResult, VoidResult> callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object it) {
        // The argument is only type-checked and null-checked. Any other type throws
        // ClassCastException.
        ParameterChecks.checkNotNullParameter((androidx.appcompat.app.b) it, "<unused var>");
        VoidResult result = VoidResult.INSTANCE;
        // The same shared instance is both sent and returned.
        this.callback.sendResult(result);
        return result;
    }
}
