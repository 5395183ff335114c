package com.cyrabex.samoz.samozan.new_arch.presentation.view.help;

import com.cyrabex.samoz.samozan.new_arch.base.BottomScreenPresentationModel;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;

import unnamed.DispatchingConsumer;
import unnamed.ConstantMapper;
import unnamed.DispatchConsumer;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionDispatcher;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.MessageRelay;
import io.reactivex.Observable;

/**
 * Turns FAQ clicks into navigation. Each throttled click is first passed to accept on the relay
 * obtained from auxiliaryMessages. It is then mapped to a message and sent through sendMessage.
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
        Observable throttled = clicks.throttleFirst(300L, unit);
        BottomScreenPresentationModel model;
        HelpDialogPM$faqClick$1$1 acceptReference = new HelpDialogPM$faqClick$1$1(1,
                PresentationModel.C((model = pm).auxiliaryMessages), MessageRelay.class,
                "accept", "accept(Ljava/lang/Object;)V", 0);
        DispatchConsumer acceptConsumer = new DispatchConsumer(17, acceptReference);
        io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
        io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
        // The relay accept runs before the map, so the relay receives the raw click, not the
        // message that replaces it downstream.
        Observable accepted = throttled.doOnNext(acceptConsumer);
        ConstantMapper messageFactory = new ConstantMapper(16);
        FunctionDispatcher toMessage = new FunctionDispatcher(23, messageFactory);
        Observable messages = new ObservableMap<>(accepted, toMessage);
        HelpDialogPM$faqClick$1$3 sendReference = new HelpDialogPM$faqClick$1$3(1, model, HelpDialogPM.class, "sendMessage",
                "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        return messages.doOnNext(new DispatchingConsumer(6, sendReference));
    }
}
