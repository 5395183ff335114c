package com.cyrabex.samoz.samozan.new_arch.presentation.view.help;

import com.cyrabex.samoz.samozan.new_arch.base.BottomScreenPresentationModel;
import com.cyrabex.samoz.samozan.new_arch.data.AppTips;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;

import unnamed.DispatchConsumer;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionDispatcher;
import io.reactivex.internal.functions.Functions;
import unnamed.MapFunction;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.MessageRelay;
import io.reactivex.Observable;
import unnamed.TipsMapper;

/**
 * Tips clicks are throttled and passed to the auxiliary relay. They are then combined with the
 * stored tips, turned into a navigation message and sent through sendMessage.
 */
public final class HelpTipsAction implements Function1 {
    public final HelpDialogPM pm;
    public final AppTips tips;

    public HelpTipsAction(HelpDialogPM pm, AppTips tips) {
        this.pm = pm;
        this.tips = tips;
    }

    @Override
    public final Object invoke(Object o) {
        Observable clicks = (Observable) o;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Observable throttled = clicks.throttleFirst(300L, unit);
        BottomScreenPresentationModel model;
        HelpDialogPM$tipsClick$1$1 acceptReference = new HelpDialogPM$tipsClick$1$1(1,
                PresentationModel.C((model = this.pm).auxiliaryMessages), MessageRelay.class,
                "accept", "accept(Ljava/lang/Object;)V", 0);
        DispatchConsumer acceptConsumer = new DispatchConsumer(18, acceptReference);
        io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
        io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
        // The relay sees each click before any mapping, so it gets the raw click rather than the
        // tips.
        Observable accepted = throttled.doOnNext(acceptConsumer);
        // Every click uses the AppTips object given to the constructor.
        TipsMapper tipsMapper = new TipsMapper(17, tips);
        FunctionDispatcher toTips = new FunctionDispatcher(22, tipsMapper);
        ObservableMap withTips = new ObservableMap<>(accepted, toTips);
        HelpDialogPM$tipsClick$1$3 messageFactory = HelpDialogPM$tipsClick$1$3.INSTANCE;
        MapFunction toMessage = new MapFunction(9, messageFactory);
        Observable messages = new ObservableMap<>(withTips, toMessage);
        HelpDialogPM$tipsClick$1$4 sendReference = new HelpDialogPM$tipsClick$1$4(1, model, HelpDialogPM.class, "sendMessage",
                "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        return messages.doOnNext(new DispatchConsumer(16, sendReference));
    }
}
