/*
 * Passes a dismissal of the dialog it is set on to onDialogDismissed() on the object held in the
 * NoPaymentsDialogObserver's val$a field.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer;

import android.content.DialogInterface;

public final class AcquirerBackDismissListener implements DialogInterface.OnDismissListener {
   public final AcquirerScreen.NoPaymentsDialogObserver screen;

   public AcquirerBackDismissListener(AcquirerScreen.NoPaymentsDialogObserver screen) {
      this.screen = screen;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      this.screen.val$a.onDialogDismissed();
   }
}
