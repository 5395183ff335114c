/*
 * Sends AcquirerPM.DialogResult.CONTINUE through a DialogControl whose dialogs take Unit, once
 * each time it is invoked with an AlertDialog; it works like ContinueDialogResultAction but for
 * Unit-input controls.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ContinueUnitDialogResultAction implements Function1 {
   /**
    * Set once by the constructor, so every invoke sends to this same control.
    */
   public final DialogControl<Unit, AcquirerPM.DialogResult> resultCallback;

   public ContinueUnitDialogResultAction(DialogControl<Unit, AcquirerPM.DialogResult> resultCallback) {
      this.resultCallback = resultCallback;
   }

   @Override
   public final Object invoke(Object arg) {
      // The argument must be a non-null androidx.appcompat.app.AlertDialog; it is otherwise unused.
      Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog)arg, "<unused var>");
      this.resultCallback.sendResult(AcquirerPM.DialogResult.CONTINUE);
      return Unit.INSTANCE;
   }
}
