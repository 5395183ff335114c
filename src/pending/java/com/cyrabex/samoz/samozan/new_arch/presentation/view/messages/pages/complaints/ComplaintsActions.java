package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.complaints;

import java.util.concurrent.TimeUnit;

import unnamed.CallbackDelegate;
import unnamed.ClickConsumer;
import unnamed.ComplaintsHandler;
import unnamed.ConsumerAdapter2;
import unnamed.DoOnEachObservable;
import unnamed.EmptyDisposable2;
import unnamed.MapObservable;
import unnamed.ModuleDispatcher;
import unnamed.Observable2;
import unnamed.ParameterChecks;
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
        Observable2 $this$action = (Observable2) receiver;
        ParameterChecks.checkNotNullParameter($this$action, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Taps inside the throttle window are dropped before any side effect runs.
        Observable2 throttled = $this$action.throttleFirstClicks();
        ComplaintsPM presentationModel = this.presentationModel;
        // Runs on every throttled tap before mapping, so it sees the tap even if the mapping step
        // later fails.
        ClickConsumer clickConsumer = new ClickConsumer(29, new ComplaintsHandler(presentationModel, 1));
        EmptyDisposable2.ErrorConsumer errorConsumer = EmptyDisposable2.ERROR_CONSUMER;
        EmptyDisposable2.EmptyAction emptyAction = EmptyDisposable2.EMPTY_ACTION;
        DoOnEachObservable doOnNext = throttled.doOnEach(clickConsumer, errorConsumer, emptyAction);
        // Each tap is mapped to the value passed on to sendMessage.
        Observable2 map = new MapObservable<>(doOnNext, new CallbackDelegate(20, new ModuleDispatcher(9)));
        ComplaintsPM$itemClickAction$1$3 infoUpdateAction = new ComplaintsPM$itemClickAction$1$3(1, presentationModel,
                ComplaintsPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        // Both side-effect steps share the same error consumer and empty action.
        return map.doOnEach(new ConsumerAdapter2(22, infoUpdateAction), errorConsumer, emptyAction);
    }
}
