/*
 * Relays an Android dialog's dismissal to the stored DialogControl by calling its dismiss method,
 * so the control follows the dialog however it was closed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.face.analyze;

import android.content.DialogInterface;

public final class AnalyzeFaceDismissListener implements DialogInterface.OnDismissListener {
   public final me.soldavio.rxpm.widget.DialogControl<?, ?> screen;

   @Override
   public final void onDismiss(DialogInterface dialog) {
      this.screen.dismiss();
   }

   public AnalyzeFaceDismissListener(me.soldavio.rxpm.widget.DialogControl<?, ?> screen) {
      this.screen = screen;
   }
}
