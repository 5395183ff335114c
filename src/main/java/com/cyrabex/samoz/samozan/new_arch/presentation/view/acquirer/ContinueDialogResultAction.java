/*
 * Function1 that, when invoked with the AlertDialog it is attached to, sends
 * AcquirerPM.DialogResult.CONTINUE once per call to the String-input DialogControl given at
 * construction.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ContinueDialogResultAction implements Function1 {
   public final DialogControl<String, AcquirerPM.DialogResult> resultCallback;

   public ContinueDialogResultAction(DialogControl<String, AcquirerPM.DialogResult> resultCallback) {
      this.resultCallback = resultCallback;
   }

   @Override
   public final Object invoke(Object arg) {
      // The argument must be a non-null androidx.appcompat.app.AlertDialog, or the cast or check throws.
      Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog)arg, "<unused var>");
      this.resultCallback.sendResult(AcquirerPM.DialogResult.CONTINUE);
      // Returning Unit.INSTANCE keeps the Kotlin rule that the function yields a value, even
      // though nothing is produced.
      return Unit.INSTANCE;
   }
}
