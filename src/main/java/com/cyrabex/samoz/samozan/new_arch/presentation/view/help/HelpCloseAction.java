package com.cyrabex.samoz.samozan.new_arch.presentation.view.help;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;

import unnamed.DispatchingConsumer;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;

/**
 * Throttled close clicks are passed to accept on closeAction, which closes the sheet. No navigation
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
        return throttled.doOnNext(pm.getCloseAction());
    }
}
