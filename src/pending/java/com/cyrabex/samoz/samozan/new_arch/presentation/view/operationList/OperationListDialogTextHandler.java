/*
 * Binds a dialog control to one string, so a dialog button callback can report that string as a
 * ResultState.Success.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResultState;
import kotlin.Unit;

/**
 * Wraps the stored text in ResultState.Value and sends it to the dialog control when the button is
 * pressed.
 */
public final class OperationListDialogTextHandler implements Function1 {
    public final DialogControl<String, ResultState> dialogControl;
    public final String text;

    public OperationListDialogTextHandler(DialogControl<String, ResultState> actionRelay, String str) {
        this.dialogControl = actionRelay;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The dialog is only cast and null-checked, never read, so nothing typed into it affects
        // the result.
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "<unused var>");
        // The text is captured at construction, so every press reports the same string, including
        // an empty one.
        ResultState.Success value = new ResultState.Success(this.text);
        this.dialogControl.M(value);
        return Unit.INSTANCE;
    }
}
