/*
 * On every call, sends the text fixed at construction, wrapped in ResultState.Success, as the
 * result of the dialog control; the argument is ignored and Unit is returned.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import unnamed.ResultState;
import kotlin.Unit;

public final class SelectTextAction implements Function1 {
   public final DialogControl<String, ResultState> callback;
   public final String text;

   public SelectTextAction(DialogControl<String, ResultState> callback, String text) {
      this.callback = callback;
      this.text = text;
   }

   @Override
   public final Object invoke(Object o) {
      ResultState.Success result = new ResultState.Success(this.text);
      this.callback.sendResult(result);
      return Unit.INSTANCE;
   }
}
