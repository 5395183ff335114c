/*
 * Runs with Unit from a presentation-model event and hands two method references to the screen's
 * viewModel through its a method. One forwards to accept on the consumer returned by the model's
 * retryAction. The other forwards to show on the model's stringDialog.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro;

import me.soldavio.rxpm.widget.DialogControl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.functions.Consumer;

public final class PresentationBinder implements Function1 {
    public final AprooveRegistrationScreen screen;
    public final AprooveRegistrationPM pm;

    public PresentationBinder(AprooveRegistrationScreen aprooveRegistrationScreen, AprooveRegistrationPM aprooveRegistrationPM) {
        this.screen = aprooveRegistrationScreen;
        this.pm = aprooveRegistrationPM;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        AprooveRegistrationScreen.Factory companion = AprooveRegistrationScreen.companion;
        Intrinsics.checkNotNullParameter(unit, "it");
        AprooveRegistrationScreen aprooveRegistrationScreen = this.screen;
        AprooveRegistrationPM aprooveRegistrationPM = this.pm;
        // retryAction.i() is called once per invoke, when the reference is built, not each time
        // the reference is later used.
        aprooveRegistrationScreen.viewModel.a(new AprooveRegistrationScreen$onBindPresentationModel$4$1(1, aprooveRegistrationPM.retryAction.i(), Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0), new AprooveRegistrationScreen$onBindPresentationModel$4$2(1, aprooveRegistrationPM.stringDialog, DialogControl.class, "show", "show(Ljava/lang/Object;)V", 0));
        return Unit.INSTANCE;
    }
}
