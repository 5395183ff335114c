package com.cyrabex.samoz.samozan.new_arch.presentation.view.other;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.functions.Consumer;

/**
 * Binds screen.viewModel to pm's dialog action consumer and dialog relay. This runs again on every
 * emitted value, and the value itself is not used beyond its type.
 */
public final class OtherScreenBindAction implements Function1 {
  @Override
  public final Object invoke(Object value) {
    Unit unit = (Unit) value;
    OtherScreen.Companion companion = OtherScreen.Companion;
    Intrinsics.checkNotNullParameter(unit, "it");
		OtherScreen screen = this.screen;
	    OtherPM pm = this.pm;
	    screen.viewModel.bind(new OtherScreen$onBindPresentationModel$4$1(1, pm.dialogAction.getConsumer(), Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0),
	    new OtherScreen$onBindPresentationModel$4$2(1, pm.dialogRelay, DialogControl.class, "show", "show(Ljava/lang/Object;)V", 0));
	  return Unit.INSTANCE;
  }

  public final OtherScreen screen;

  public final OtherPM pm;

  public OtherScreenBindAction(OtherScreen screen, OtherPM pm) {
    this.screen = screen;
    this.pm = pm;
  }
}
