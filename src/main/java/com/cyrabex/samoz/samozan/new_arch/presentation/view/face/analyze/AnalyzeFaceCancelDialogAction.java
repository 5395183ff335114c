/*
 * Turns a dialog button press into a refusal: invoke ignores the dialog it receives and sends
 * DialogResult.Declined through the stored DialogControl.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.face.analyze;

import me.soldavio.rxpm.widget.DialogControl;
import unnamed.DialogResult;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AnalyzeFaceCancelDialogAction implements Function1 {
   public final DialogControl<Unit, DialogResult> callback;

   public AnalyzeFaceCancelDialogAction(DialogControl<Unit, DialogResult> callback) {
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object o) {
      // The argument must be a non-null AlertDialog: a null fails this check and any other type
      // fails the cast.
      Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) o, "<unused var>");
      this.callback.sendResult(DialogResult.Declined.INSTANCE);
      return Unit.INSTANCE;
   }
}
