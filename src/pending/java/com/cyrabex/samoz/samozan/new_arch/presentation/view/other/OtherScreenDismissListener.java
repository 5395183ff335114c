/*
 * Dismiss listener that, once its dialog closes, calls dismiss on val$a held by the given
 * OtherScreen.DialogStateObserver13.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.other;

import android.content.DialogInterface;

public final class OtherScreenDismissListener
  implements DialogInterface.OnDismissListener
{
  public OtherScreenDismissListener(OtherScreen.DialogStateObserver13 screen) {
    this.screen = screen;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
	  screen.val$a.dismiss();
  }

  public final OtherScreen.DialogStateObserver13 screen;
}
