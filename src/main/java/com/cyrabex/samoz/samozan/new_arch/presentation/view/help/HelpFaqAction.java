/*
 * Wraps a click Observable so that it emits navigation commands. The returned stream carries a new
 * NavCommand.ReturnWithOptions built with NavOptions(13) for each click that passes the throttle,
 * and the click value itself is discarded. Sending is a side effect that starts only when the
 * caller subscribes.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.help;

import com.cyrabex.samoz.samozan.new_arch.base.BottomScreenPresentationModel;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;

import unnamed.DispatchingConsumer;
import unnamed.NavCommand;
import unnamed.NavOptions;
import unnamed.DispatchConsumer;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableMap;
import me.soldavio.rxpm.navigation.NavigationMessage;
import io.reactivex.Observable;

/**
 * Turns FAQ clicks into navigation. Each throttled click is first passed to accept on the relay
 * closeAction, which closes the sheet. It is then mapped to OpenFaq and sent through sendMessage.
 */
public final class HelpFaqAction implements Function1 {
    public final HelpDialogPM pm;

    public HelpFaqAction(HelpDialogPM pm) {
        this.pm = pm;
    }

    @Override
    public final Object invoke(Object o) {
        Observable clicks = (Observable) o;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // throttleFirst keeps the first click and drops the rest for 300 ms, so taps at 0, 120 and
        // 350 ms give emissions at 0 and 350.
        Observable throttled = clicks.throttleFirst(300L, unit);
        BottomScreenPresentationModel model;
        // The model is held in a local so the sendMessage lambda below captures that same
        // instance; the close consumer is read once, when the chain is built.
        io.reactivex.functions.Consumer acceptConsumer = (model = pm).getCloseAction();
        io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
        io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
        Observable accepted = throttled.doOnNext(acceptConsumer);
        io.reactivex.functions.Function toMessage = click -> new NavCommand.ReturnWithOptions(new NavOptions(13));
        Observable messages = new ObservableMap<>(accepted, toMessage);
        return messages.doOnNext(message -> model.sendMessage((NavigationMessage) message));
    }
}
