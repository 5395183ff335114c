/*
 * Turns complaint events into navigation. Events are throttled to one per 300 ms, and each
 * accepted event is first handed to a ComplaintsHandler step as a side effect. It is then mapped
 * through a ModuleDispatcher step, and the result is sent via the presentation model's
 * sendMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.complaints;

import java.util.concurrent.TimeUnit;

import unnamed.CallbackDelegate;
import unnamed.ClickConsumer;
import unnamed.ComplaintsHandler;
import unnamed.ConsumerAdapter2;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.ModuleDispatcher;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * <p>Класс последовательной обработки интеракций вкладки сообщений</p>
 */
public final class ComplaintsActions implements Function1 {
    public final ComplaintsPM presentationModel;

    public ComplaintsActions(ComplaintsPM presentationModel) {
        this.presentationModel = presentationModel;
    }

    @Override
    public final Object invoke(Object receiver) {
        Observable $this$action = (Observable) receiver;
        Intrinsics.checkNotNullParameter($this$action, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Observable throttled = $this$action.throttleFirst(300L, unit);
        ComplaintsPM presentationModel = this.presentationModel;
        ClickConsumer clickConsumer = new ClickConsumer(29, new ComplaintsHandler(presentationModel, 1));
        // The same stock error consumer and empty action serve both doOnEach stages below.
        io.reactivex.functions.Consumer errorConsumer = Functions.ERROR_CONSUMER;
        io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
        // The handler sees each event before the mapping, so it runs even if the mapping step
        // later fails.
        Observable doOnNext = new ObservableDoOnEach<>(throttled, clickConsumer, errorConsumer, emptyAction, emptyAction);
        Observable map = new ObservableMap<>(doOnNext, new CallbackDelegate(20, new ModuleDispatcher(9)));
        ComplaintsPM$itemClickAction$1$3 infoUpdateAction = new ComplaintsPM$itemClickAction$1$3(1, presentationModel,
                ComplaintsPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        // Each mapped item is sent as a navigation message, then passed downstream unchanged.
        return new ObservableDoOnEach<>(map, new ConsumerAdapter2(22, infoUpdateAction), errorConsumer, emptyAction, emptyAction);
    }
}
