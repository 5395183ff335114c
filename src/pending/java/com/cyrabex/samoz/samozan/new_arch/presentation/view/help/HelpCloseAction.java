package com.cyrabex.samoz.samozan.new_arch.presentation.view.help;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;

import unnamed.DispatchingConsumer;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.functions.Functions;
import unnamed.MessageRelay;
import io.reactivex.Observable;

/**
 * Throttled close clicks are passed to accept on the relay from auxiliaryMessages. No navigation
 * message is sent here, and the emitted item stays the click.
 */
public final class HelpCloseAction implements Function1 {
    public final HelpDialogPM pm;

    public HelpCloseAction(HelpDialogPM pm) {
        this.pm = pm;
    }

    @Override
    public final Object invoke(Object o) {
        Observable clicks = (Observable) o;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Observable throttled = clicks.throttleFirst(300L, unit);
        HelpDialogPM$closeClick$1$1 acceptReference = new HelpDialogPM$closeClick$1$1(1,
                PresentationModel.C(pm.auxiliaryMessages), MessageRelay.class,
                "accept", "accept(Ljava/lang/Object;)V", 0);
        return throttled.doOnNext(new DispatchingConsumer(5, acceptReference));
    }
}
