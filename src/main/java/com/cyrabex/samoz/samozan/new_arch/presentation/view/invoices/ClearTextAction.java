/*
 * Ignores whatever it is invoked with and reports ResultState.Empty.INSTANCE through the wrapped
 * dialog control, returning Unit to match Kotlin's single-argument function contract.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import unnamed.ResultState;
import kotlin.Unit;

public final class ClearTextAction implements Function1 {
   public final DialogControl<String, ResultState> callback;

   public ClearTextAction(DialogControl<String, ResultState> callback) {
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object o) {
      this.callback.sendResult(ResultState.Empty.INSTANCE);
      return Unit.INSTANCE;
   }
}
