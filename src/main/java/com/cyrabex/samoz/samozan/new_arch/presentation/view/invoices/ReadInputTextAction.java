/*
 * Reads the text field of the AlertDialog it is invoked with and sends that text, as a String, as
 * the dialog control's result.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices;

import android.widget.EditText;

import me.soldavio.rxpm.widget.DialogControl;
import unnamed.DialogFactory;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ReadInputTextAction implements Function1 {
   public final DialogControl<String, String> callback;

   public ReadInputTextAction(DialogControl<String, String> callback) {
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object o) {
      androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) o;
      EditText input = DialogFactory.findEditText(dialog);
      // When DialogFactory finds no EditText, String.valueOf receives null and the result sent is
      // the text "null".
      String value = String.valueOf(input != null ? input.getText() : null);
      this.callback.sendResult(value);
      return Unit.INSTANCE;
   }
}
