/*
 * Calls dismiss on the wrapped dialog control whatever argument it receives, then returns Unit; it
 * never calls sendResult, so no value is delivered.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RetryAction implements Function1 {
   public final DialogControl<Unit, Unit> callback;

   public RetryAction(DialogControl<Unit, Unit> callback) {
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object o) {
      this.callback.dismiss();
      return Unit.INSTANCE;
   }
}
