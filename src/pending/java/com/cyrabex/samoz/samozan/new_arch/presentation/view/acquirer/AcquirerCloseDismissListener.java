/*
 * Sends a dismissal of the dialog it is attached to on to onDialogDismissed() on the val$a object
 * of the AdditionalInfoDialogObserver held here.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer;

import android.content.DialogInterface;

public final class AcquirerCloseDismissListener implements DialogInterface.OnDismissListener {
   public final AcquirerScreen.AdditionalInfoDialogObserver screen;

   public AcquirerCloseDismissListener(AcquirerScreen.AdditionalInfoDialogObserver screen) {
      this.screen = screen;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      this.screen.val$a.onDialogDismissed();
   }
}
