/*
 * Turns the messages screen's event stream into navigation. Events are throttled to one per 300 ms
 * window and mapped in three steps through MessagesMapper, ActionDispatcher3 and MessagesHandler.
 * Each final item is sent via the presentation model's sendMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;

import java.util.concurrent.TimeUnit;

import unnamed.DispatchingConsumer;
import unnamed.ActionDispatcher3;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.MappingFunction;
import unnamed.MessagesHandler;
import unnamed.MessagesMapper;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TransformFunction;
import kotlin.jvm.functions.Function1;

/**
 * <p>Класс последовательной обработки интеракций вкладки сообщений</p>
 */
public final class MessagesActions implements Function1 {
    public final MessagesPM presentationModel;

    public MessagesActions(MessagesPM presentationModel) {
        this.presentationModel = presentationModel;
    }

    @Override
    public final Object invoke(Object receiver) {
        Observable $this$action = (Observable) receiver;
        Intrinsics.checkNotNullParameter($this$action, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // A second tap within 300 ms of the last accepted one is dropped, so a double tap at 0 and
        // 200 ms sends one message.
        io.reactivex.Observable throttled = $this$action.throttleFirst(300L, unit);
        MessagesPM presentationModel = this.presentationModel;
        ObservableMap map = new ObservableMap<>(throttled,
                new TransformFunction(21, new MessagesMapper(presentationModel, 6)));
        // The three maps run in order on each event, each step taking the previous step's output;
        // an exception in any of them ends the stream with an error.
        ObservableMap map2 = new ObservableMap<>(map, new MappingFunction(26, new ActionDispatcher3(16)));
        Observable mapped = new ObservableMap<>(map2,
                new MappingFunction(27, new MessagesHandler(presentationModel, 0)));
        MessagesPM$helpAction$1$4 infoUpdateAction = new MessagesPM$helpAction$1$4(1, presentationModel,
                MessagesPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        // The message is sent as a side effect, and the item continues downstream unchanged.
        return new ObservableDoOnEach<>(mapped, new DispatchingConsumer(14, infoUpdateAction),
                Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
    }
}
