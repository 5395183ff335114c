/*
 * Reports a cancellation of whatever dialog it is set on as AcquirerPM.DialogResult.CANCEL through
 * the DialogControl given at construction; the dialog argument is not read.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer;

import android.content.DialogInterface;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.Unit;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {
   public final DialogControl<Unit, AcquirerPM.DialogResult> resultCallback;

   public CancelDialogListener(DialogControl<Unit, AcquirerPM.DialogResult> resultCallback) {
      this.resultCallback = resultCallback;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      this.resultCallback.sendResult(AcquirerPM.DialogResult.CANCEL);
   }
}
