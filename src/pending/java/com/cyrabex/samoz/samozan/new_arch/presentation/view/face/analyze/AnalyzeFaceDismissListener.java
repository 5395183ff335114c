package com.cyrabex.samoz.samozan.new_arch.presentation.view.face.analyze;

import android.content.DialogInterface;

public final class AnalyzeFaceDismissListener implements DialogInterface.OnDismissListener {
   public final AnalyzeFaceScreen$DialogStateConsumer screen;

   @Override
   public final void onDismiss(DialogInterface dialog) {
      // Android calls this on every kind of dismissal, so the presenter hears about each one.
      this.screen.val$presenter.dismiss();
   }

   public AnalyzeFaceDismissListener(AnalyzeFaceScreen$DialogStateConsumer screen) {
      this.screen = screen;
   }
}
