/*
 * Builds one of three presentation-model actions, selected by an index fixed at construction.
 * Index 0 takes a Unit, shows the support dialog and returns a Maybe. That Maybe maps the dialog
 * result, reports it to analytics, then maps again and hands the value to a consumer built from
 * supportState. The other indexes take an Observable of events, drop repeats within 300 ms, map
 * each surviving event and pass it to the presentation model's sendMessage through doOnNext.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;

import unnamed.AnalyticsTracker;
import unnamed.DispatchingConsumer;
import unnamed.ConsumerAdapter2;
import unnamed.DispatchConsumer;
import unnamed.DoOnSuccessMaybe;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionAdapter;
import unnamed.FunctionBridge;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Maybe;
import unnamed.ModuleDefinitionLambda;
import unnamed.ModuleDispatcher;
import io.reactivex.Observable;
import unnamed.ResultMaybe;
import kotlin.Unit;

/**
 * One class serves three actions, but the input type depends on actionIndex. Index 0 takes a Unit
 * and the others take an Observable, so passing the other type throws ClassCastException. Index 0
 * builds supportAction, 1 personalAccountAction, and any other value controlIncomingAction.
 */
public final class MainScreenNavigationAction implements Function1 {
    // selects which screen action this function builds
    public final int actionIndex;
    /**
     * Supplies the dialog, analytics tracker, state and message target that the branches use.
     */
    public final DossMainScreenPM presentationModel;

    public MainScreenNavigationAction(DossMainScreenPM dossMainScreenPM, int i) {
        this.actionIndex = i;
        this.presentationModel = dossMainScreenPM;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.actionIndex) {
            case 0:
                {
                    // Unlike the other branches this one has no throttle, and it receives a single
                    // Unit rather than a stream.
                    Intrinsics.checkNotNullParameter((Unit) o, "it");
                    DossMainScreenPM dossMainScreenPM = this.presentationModel;
                    ResultMaybe result = dossMainScreenPM.supportDialog.show(Unit.INSTANCE);
                    ModuleDefinitionLambda moduleDefinitionLambda = new ModuleDefinitionLambda(28);
                    FunctionBridge resultFunction = new FunctionBridge(27, moduleDefinitionLambda);
                    Maybe maybe = new io.reactivex.internal.operators.maybe.MaybeMap<>(result, resultFunction);
                    DossMainScreenPM$supportAction$1$1$2 trackEvent = new DossMainScreenPM$supportAction$1$1$2(1, dossMainScreenPM.analytics, AnalyticsTracker.class, "invoke", "invoke(Lcom/cyrabex/samoz/samozan/analytics/AnalyticsEvent;)V", 0);
                    // doOnSuccess fires only when the mapped dialog result emits a value. If the
                    // Maybe completes empty or errors, neither analytics nor the supportState
                    // consumer runs.
                    Maybe tracked = maybe.doOnSuccess(new DispatchingConsumer(1, trackEvent));
                    ModuleDispatcher moduleDispatcher = new ModuleDispatcher(17);
                    unnamed.MappingFunction mapper = new unnamed.MappingFunction(10, moduleDispatcher);
                    // The second map runs before the supportState consumer, so that consumer sees
                    // the newly mapped value rather than what analytics recorded.
                    return new io.reactivex.internal.operators.maybe.MaybeMap<>(tracked, mapper).doOnSuccess(PresentationModel.C(dossMainScreenPM.supportState));
                }
            case 1:
                {
                    // Casting inside the branch rather than before the switch keeps index 0 usable
                    // with a Unit; a Unit passed here throws ClassCastException.
                    Observable actions = (Observable) o;
                    Intrinsics.checkNotNullParameter(actions, "$this$action");
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // throttleFirst with 300 ms: events at 0, 200 and 400 ms pass at 0 and 400,
                    // and the one at 200 ms is dropped.
                    io.reactivex.Observable throttled = actions.throttleFirst(300L, unit);
                    ModuleDefinitionLambda moduleDefinitionLambda = new ModuleDefinitionLambda(26);
                    FunctionBridge mapper = new FunctionBridge(22, moduleDefinitionLambda);
                    Observable mapped = new ObservableMap<>(throttled, mapper);
                    DossMainScreenPM$personalAccountAction$1$2 sendMessage = new DossMainScreenPM$personalAccountAction$1$2(1, this.presentationModel, DossMainScreenPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                    return mapped.doOnNext(new ConsumerAdapter2(28, sendMessage));
                }
            default:
                {
                    // Any index other than 0 or 1 lands here.
                    Observable actions = (Observable) o;
                    Intrinsics.checkNotNullParameter(actions, "$this$action");
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    io.reactivex.Observable throttled = actions.throttleFirst(300L, unit);
                    ModuleDispatcher moduleDispatcher = new ModuleDispatcher(14);
                    unnamed.MappingFunction mapper = new unnamed.MappingFunction(7, moduleDispatcher);
                    Observable mapped = new ObservableMap<>(throttled, mapper);
                    DossMainScreenPM$controlIncomingAction$1$2 sendMessage = new DossMainScreenPM$controlIncomingAction$1$2(1, this.presentationModel, DossMainScreenPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                    return mapped.doOnNext(new DispatchConsumer(8, sendMessage));
                }
        }
    }
}
