/*
 * Builds one of four reactive chains over a stream of main-screen action events, chosen by the
 * index given at construction. Each chain turns events into messages with helpers that wrap the
 * presentation model. Every result then goes through doOnNext to a reference to the presentation
 * model's sendMessage, so the returned Observable both emits the messages and dispatches them once
 * subscribed. Three chains drop events that arrive within 300 ms of an accepted one, while index 0
 * filters by a predicate instead. Nothing runs when invoke returns; work starts only when the
 * caller subscribes.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.AnalyticsTracker;
import unnamed.DispatchingConsumer;
import unnamed.ConsumerAdapter2;
import unnamed.DispatchConsumer;
import io.reactivex.Observable;
import unnamed.DossMainActions;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableFilter;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionAdapter;
import unnamed.FunctionBridge;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.ModuleDefinitionLambda;
import unnamed.ModuleDispatcher;
import io.reactivex.Observable;

public final class MainScreenActionRouter implements Function1 {
    // selects which screen action this function builds
    public final int actionIndex;
    /**
     * Every branch uses this; each passes it to the helpers that filter or map events or receive
     * the resulting messages.
     */
    public final DossMainScreenPM presentationModel;

    public MainScreenActionRouter(DossMainScreenPM dossMainScreenPM, int i) {
        this.actionIndex = i;
        this.presentationModel = dossMainScreenPM;
    }

    @Override
    public final Object invoke(Object o) {
        int actionIndex = this.actionIndex;
        // Every branch expects an Observable. The cast happens before the switch, so a wrong
        // input type fails for every index.
        Observable actions = (Observable) o;
        // Indexes 0, 1 and 2 pick their own chains, and any other value, such as 3 or -1, builds
        // the default chain. In that order, the branches' sendMessage reference classes are named
        // after newTicketResult, faqAction, paymentHistoryAction and helpAction.
        switch (actionIndex) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(actions, "$this$action");
                    DossMainScreenPM dossMainScreenPM;
                    DossMainActions filterAction = new DossMainActions(dossMainScreenPM = this.presentationModel, 0);
                    FunctionBridge predicate = new FunctionBridge(25, filterAction);
                    // Events for which the predicate returns false are dropped here and never
                    // reach the mapper or sendMessage. This branch has no throttle, so every event
                    // that passes produces a message.
                    ObservableFilter filtered = new ObservableFilter<>(actions, predicate);
                    DossMainActions mapAction = new DossMainActions(dossMainScreenPM, 1);
                    FunctionBridge mapper = new FunctionBridge(26, mapAction);
                    Observable mapped = new ObservableMap<>(filtered, mapper);
                    DossMainScreenPM$newTicketResult$1$3 sendMessage = new DossMainScreenPM$newTicketResult$1$3(1, dossMainScreenPM, DossMainScreenPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                    // doOnNext runs the consumer before passing each item on, so sendMessage sees
                    // each message before any downstream subscriber does.
                    return mapped.doOnNext(new DispatchingConsumer(0, sendMessage));
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(actions, "$this$action");
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    io.reactivex.Observable throttled = actions.throttleFirst(300L, unit);
                    ModuleDispatcher moduleDispatcher = new ModuleDispatcher(15);
                    unnamed.MappingFunction mapper = new unnamed.MappingFunction(8, moduleDispatcher);
                    Observable mapped = new ObservableMap<>(throttled, mapper);
                    DossMainScreenPM dossMainScreenPM;
                    DossMainScreenPM$faqAction$1$2 trackEvent = new DossMainScreenPM$faqAction$1$2(1, (dossMainScreenPM = this.presentationModel).analytics, AnalyticsTracker.class, "invoke", "invoke(Lcom/cyrabex/samoz/samozan/analytics/AnalyticsEvent;)V", 0);
                    DispatchConsumer trackConsumer = new DispatchConsumer(9, trackEvent);
                    io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
                    io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
                    // Tracking sits between the two maps, so the analytics tracker receives the
                    // output of the first mapper, not the raw event or the final message.
                    Observable tracked = mapped.doOnNext(trackConsumer);
                    ModuleDefinitionLambda moduleDefinitionLambda = new ModuleDefinitionLambda(27);
                    FunctionBridge mapper2 = new FunctionBridge(23, moduleDefinitionLambda);
                    // This second mapping produces what sendMessage receives, which can differ
                    // from the value analytics recorded just before.
                    Observable mapped2 = new ObservableMap<>(tracked, mapper2);
                    DossMainScreenPM$faqAction$1$4 sendMessage = new DossMainScreenPM$faqAction$1$4(1, dossMainScreenPM, DossMainScreenPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                    return mapped2.doOnNext(new ConsumerAdapter2(29, sendMessage));
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(actions, "$this$action");
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    io.reactivex.Observable throttled = actions.throttleFirst(300L, unit);
                    ModuleDispatcher moduleDispatcher = new ModuleDispatcher(16);
                    unnamed.MappingFunction mapper = new unnamed.MappingFunction(9, moduleDispatcher);
                    // Same shape as branch 1 without analytics or a second map: throttle, one
                    // mapping step, then dispatch.
                    Observable mapped = new ObservableMap<>(throttled, mapper);
                    DossMainScreenPM$paymentHistoryAction$1$2 sendMessage = new DossMainScreenPM$paymentHistoryAction$1$2(1, this.presentationModel, DossMainScreenPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                    return mapped.doOnNext(new DispatchConsumer(10, sendMessage));
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(actions, "$this$action");
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    io.reactivex.Observable throttled = actions.throttleFirst(300L, unit);
                    DossMainScreenPM dossMainScreenPM;
                    // The helper here is built with index 2, unlike branch 0's filter and mapper
                    // helpers, which use 0 and 1.
                    DossMainActions mapAction = new DossMainActions(dossMainScreenPM = this.presentationModel, 2);
                    FunctionBridge mapper = new FunctionBridge(28, mapAction);
                    Observable mapped = new ObservableMap<>(throttled, mapper);
                    DossMainScreenPM$helpAction$1$2 sendMessage = new DossMainScreenPM$helpAction$1$2(1, dossMainScreenPM, DossMainScreenPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                    return mapped.doOnNext(new ConsumerAdapter2(27, sendMessage));
                }
        }
    }
}
