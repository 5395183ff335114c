/*
 * Whatever the argument, it only calls dismiss on the wrapped Unit dialog control and returns
 * Unit; no result value is sent.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RefreshAction implements Function1 {
   public final DialogControl<Unit, Unit> callback;

   public RefreshAction(DialogControl<Unit, Unit> callback) {
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object o) {
      this.callback.dismiss();
      return Unit.INSTANCE;
   }
}
