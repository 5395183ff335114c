/*
 * Dialog confirm handler that finds the edit field in the dialog, reads its text and sends that
 * text as the string result of its DialogControl.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import me.soldavio.rxpm.widget.DialogControl;
import unnamed.DialogFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ReceiptListInputTextFunction implements Function1 {

    public final DialogControl<String, String> callback;

    public ReceiptListInputTextFunction(DialogControl<String, String> callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1) {
        AlertDialog dialog = (AlertDialog) p1;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        EditText inputField = DialogFactory.findEditText(dialog);
        // String.valueOf(Object) is used here, so if no EditText is found the result is the
        // four-letter text null, not a Java null and not an empty string.
        String text = String.valueOf(inputField != null ? inputField.getText() : null);
        callback.sendResult(text);
        return Unit.INSTANCE;
    }
}
