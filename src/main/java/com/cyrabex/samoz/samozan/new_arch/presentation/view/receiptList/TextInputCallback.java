/*
 * Dialog button callback that sends the current text of the dialog's edit field to a dialog
 * control as its string result.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import me.soldavio.rxpm.widget.DialogControl;
import unnamed.DialogFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TextInputCallback implements Function1 {
    public final DialogControl<String, String> callback;

    public TextInputCallback(DialogControl<String, String> actionRelay) {
        this.callback = actionRelay;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((AlertDialog) obj, "dialog");
        // The field is looked up on each click, so the sent text is whatever the user typed at the
        // moment of confirmation.
        EditText editText = DialogFactory.findEditText((AlertDialog) obj);
        // The null check avoids calling getText on a dialog without an edit field, and the value
        // is turned into a String before sending.
        String valueOf = String.valueOf(editText == null ? null : editText.getText());
        this.callback.sendResult(valueOf);
        return Unit.INSTANCE;
    }
}
