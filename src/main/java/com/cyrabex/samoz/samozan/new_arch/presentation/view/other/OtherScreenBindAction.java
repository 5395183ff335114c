/*
 * Handler invoked with a Unit event that registers the screen delegate's two permission callbacks:
 * the first passes its argument to the presentation model's dialog action consumer, the second
 * shows its message through the model's dialog relay, and both return Unit.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.other;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.functions.Consumer;

public final class OtherScreenBindAction implements Function1 {
  @Override
  public final Object invoke(Object value) {
    Unit unit = (Unit) value;
    OtherScreen.Companion companion = OtherScreen.Companion;
    // A null event throws here, before any callback is registered.
    Intrinsics.checkNotNullParameter(unit, "it");
		OtherScreen screen = this.screen;
	    OtherPM pm = this.pm;
	    screen.getScreenDelegate().setPermissionCallbacks(path -> { pm.getDialogAction().accept(path); return Unit.INSTANCE; },
	    message -> { pm.getDialogRelay().show(message); return Unit.INSTANCE; });
	  return Unit.INSTANCE;
  }

  public final OtherScreen screen;

  public final OtherPM pm;

  public OtherScreenBindAction(OtherScreen screen, OtherPM pm) {
    this.screen = screen;
    this.pm = pm;
  }
}
