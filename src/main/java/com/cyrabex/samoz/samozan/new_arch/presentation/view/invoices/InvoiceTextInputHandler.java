/*
 * Reads the text typed into a dialog's input field and sends it as a string through the dialog
 * control. DialogFactory locates the EditText inside the AlertDialog.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices;

import android.widget.EditText;

import me.soldavio.rxpm.widget.DialogControl;
import unnamed.DialogFactory;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class InvoiceTextInputHandler implements Function1 {
    public final DialogControl<String, String> callback;

    public InvoiceTextInputHandler(DialogControl<String, String> actionRelay) {
        this.callback = actionRelay;
    }

    @Override
    public final Object invoke(Object obj) {
        EditText editText;
        Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "dialog");
        editText = DialogFactory.findEditText((androidx.appcompat.app.AlertDialog) obj);
        // When no EditText is found, String.valueOf(null) yields the four-letter text "null", not
        // an empty string, and that text is what gets sent.
        this.callback.sendResult(String.valueOf(editText != null ? editText.getText() : null));
        return Unit.INSTANCE;
    }
}
