/*
 * When its dialog is dismissed, calls onDialogDismissed() on the val$a object of the
 * DisconnectDialogObserver it was built with.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer;

import android.content.DialogInterface;

public final class AcquirerRetryDismissListener implements DialogInterface.OnDismissListener {
   public final AcquirerScreen.DisconnectDialogObserver screen;

   public AcquirerRetryDismissListener(AcquirerScreen.DisconnectDialogObserver screen) {
      this.screen = screen;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      this.screen.val$a.onDialogDismissed();
   }
}
