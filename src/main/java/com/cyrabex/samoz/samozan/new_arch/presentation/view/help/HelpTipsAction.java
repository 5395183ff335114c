/*
 * Emits one NavCommand.TipSelected for each throttled tips click and sends each command to the
 * model as it passes. Every command carries the AppTips given to the constructor; nothing in it is
 * derived from the click.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.help;

import com.cyrabex.samoz.samozan.new_arch.base.BottomScreenPresentationModel;
import com.cyrabex.samoz.samozan.new_arch.data.AppTips;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;

import unnamed.DispatchConsumer;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import unnamed.NavCommand;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableMap;
import me.soldavio.rxpm.navigation.NavigationMessage;
import io.reactivex.Observable;

/**
 * Tips clicks are throttled and passed to closeAction, which closes the sheet. They are then combined with the
 * stored tips, turned into a navigation message and sent through sendMessage.
 */
public final class HelpTipsAction implements Function1 {
    public final HelpDialogPM pm;
    /**
     * Tips value that every emitted command carries; it is fixed per instance, so a different tip
     * set needs a new HelpTipsAction.
     */
    public final AppTips tips;

    public HelpTipsAction(HelpDialogPM pm, AppTips tips) {
        this.pm = pm;
        this.tips = tips;
    }

    @Override
    public final Object invoke(Object o) {
        Observable clicks = (Observable) o;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Only the first click in any 300 ms window passes, so a double tap at 0 and 200 ms yields
        // one command.
        Observable throttled = clicks.throttleFirst(300L, unit);
        BottomScreenPresentationModel model;
        io.reactivex.functions.Consumer acceptConsumer = (model = this.pm).getCloseAction();
        io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
        io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
        // The close consumer runs on each kept click before the two maps, so closing is requested
        // before the command exists.
        Observable accepted = throttled.doOnNext(acceptConsumer);
        io.reactivex.functions.Function toTips = click -> tips;
        ObservableMap withTips = new ObservableMap<>(accepted, toTips);
        io.reactivex.functions.Function toMessage = shown -> new NavCommand.TipSelected((AppTips) shown);
        Observable messages = new ObservableMap<>(withTips, toMessage);
        return messages.doOnNext(message -> model.sendMessage((NavigationMessage) message));
    }
}
