package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices;

import unnamed.ActionRelay;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Only calls dismiss on the callback. No result is sent, and the argument is not read.
 */
public final class RetryAction implements Function1 {
   public final ActionRelay<Unit, Unit> callback;

   public RetryAction(ActionRelay<Unit, Unit> callback) {
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object o) {
      this.callback.dismiss();
      return Unit.INSTANCE;
   }
}
