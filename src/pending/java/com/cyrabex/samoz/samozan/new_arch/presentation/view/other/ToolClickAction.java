/*
 * Builds one of six click streams for OtherPM, chosen by the constructor index, and every branch
 * first keeps only the first click per 300 ms. Cases 0 and 1 map the click, record it with
 * pm.analyticsTracker, then map again to a NavigationMessage sent through pm.sendMessage; cases 3,
 * 4 and the default map straight to a message and send it. Case 2 records an event, runs a
 * Completable per click built from pm, and emits a single Unit once all that work and the source
 * are done.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.other;

import io.reactivex.internal.operators.mixed.CompletableAndThenObservable;
import io.reactivex.internal.operators.observable.ObservableFlatMapCompletableCompletable;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.ActionAdapter;
import unnamed.AnalyticsTracker;
import io.reactivex.Completable;
import unnamed.ConsumerAdapter3;
import unnamed.ConsumerAdapter4;
import unnamed.ConsumerAdapter5;
import unnamed.DispatchFunction2;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionAdapter;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LambdaAdapter3;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.ModuleLambda;
import unnamed.NewSellCallbacks;
import io.reactivex.Observable;
import unnamed.OtherPmAction;
import unnamed.PeekCompletable;
import kotlin.Unit;

public final class ToolClickAction implements Function1 {
  @Override
  public final Object invoke(Object source) {
    Observable actions = (Observable) source;
    // Indices 0 to 4 pick a case; every other value goes to the default branch.
    switch (index) {
      case 0: {
        Intrinsics.checkNotNullParameter(actions, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Only the first click in each 300 ms window passes, so a quick double tap sends one
        // message.
        Observable timed = actions.throttleFirst(300L, unit);
        DispatchFunction2 dispatch = new DispatchFunction2(11);
        NewSellCallbacks adapter = new NewSellCallbacks(27, dispatch);
        Observable mapped = new ObservableMap<>(timed, adapter);
        OtherPM$clickBillEditorAction$1$2 trackReference = new OtherPM$clickBillEditorAction$1$2(1, pm.analyticsTracker, AnalyticsTracker.class, "invoke", "invoke(Lcom/cyrabex/samoz/samozan/analytics/AnalyticsEvent;)V", 0);
        ConsumerAdapter5 trackConsumer = new ConsumerAdapter5(29, trackReference);
        io.reactivex.functions.Consumer onError = Functions.emptyConsumer();
        io.reactivex.functions.Action onComplete = Functions.EMPTY_ACTION;
        // The analytics consumer sees the first mapped value, and only afterward is a message
        // derived and sent, so each click is tracked before navigation.
        Observable tracked = mapped.doOnNext(trackConsumer);
        DispatchFunction2 messageDispatch = new DispatchFunction2(12);
        NewSellCallbacks messageAdapter = new NewSellCallbacks(28, messageDispatch);
        Observable messages = new ObservableMap<>(tracked, messageAdapter);
        OtherPM$clickBillEditorAction$1$4 sendReference = new OtherPM$clickBillEditorAction$1$4(1, pm, OtherPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        return messages.doOnNext(new ConsumerAdapter4(8, sendReference));
      }
      case 1: {
        Intrinsics.checkNotNullParameter(actions, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Observable timed = actions.throttleFirst(300L, unit);
        ModuleLambda module = new ModuleLambda(11);
        LambdaAdapter3 adapter = new LambdaAdapter3(17, module);
        Observable mapped = new ObservableMap<>(timed, adapter);
        OtherPM$clickBannerControlAction$1$2 trackReference = new OtherPM$clickBannerControlAction$1$2(1, pm.analyticsTracker, AnalyticsTracker.class, "invoke", "invoke(Lcom/cyrabex/samoz/samozan/analytics/AnalyticsEvent;)V", 0);
        ConsumerAdapter5 trackConsumer = new ConsumerAdapter5(26, trackReference);
        io.reactivex.functions.Consumer onError = Functions.emptyConsumer();
        io.reactivex.functions.Action onComplete = Functions.EMPTY_ACTION;
        // Same track-then-send order as case 0, with its own mapping functions.
        Observable tracked = mapped.doOnNext(trackConsumer);
        DispatchFunction2 messageDispatch = new DispatchFunction2(9);
        LambdaAdapter3 messageAdapter = new LambdaAdapter3(18, messageDispatch);
        Observable messages = new ObservableMap<>(tracked, messageAdapter);
        OtherPM$clickBannerControlAction$1$4 sendReference = new OtherPM$clickBannerControlAction$1$4(1, pm, OtherPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        return messages.doOnNext(new ConsumerAdapter5(27, sendReference));
      }
      case 2: {
        Intrinsics.checkNotNullParameter(actions, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Observable timed = actions.throttleFirst(300L, unit);
        ModuleLambda module = new ModuleLambda(14);
        LambdaAdapter3 adapter = new LambdaAdapter3(23, module);
        Observable mapped = new ObservableMap<>(timed, adapter);
        OtherPM$clickShareAction$1$2 trackReference = new OtherPM$clickShareAction$1$2(1, pm.analyticsTracker, AnalyticsTracker.class, "invoke", "invoke(Lcom/cyrabex/samoz/samozan/analytics/AnalyticsEvent;)V", 0);
        // The event for a click is recorded before any Completable work starts for it.
        Observable tracked = mapped.doOnNext(new ConsumerAdapter3(1, trackReference));
        OtherPmAction shareAction = new OtherPmAction(pm, 8);
        unnamed.MappingFunction shareAdapter = new unnamed.MappingFunction(0, shareAction);
        // One Completable is subscribed per click; the combined Completable completes only once
        // the throttled source has completed and every inner Completable has finished.
        Completable completable = new ObservableFlatMapCompletableCompletable<>(tracked, shareAdapter);
        OtherPmAction completeAction = new OtherPmAction(pm, 9);
        PeekCompletable peek = completable.e(new ActionAdapter(24, completeAction));
        io.reactivex.Observable unitObservable = Observable.just(Unit.INSTANCE);
        // andThen subscribes to just(Unit) only after the Completable completes, so this branch
        // emits one Unit in total, never one per click, and nothing at all while the source stays
        // open.
        return new CompletableAndThenObservable<>(peek, unitObservable);
      }
      case 3: {
        Intrinsics.checkNotNullParameter(actions, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Observable timed = actions.throttleFirst(300L, unit);
        OtherPmAction helpAction = new OtherPmAction(pm, 5);
        // Unlike the other message branches, the mapping here is built from an action bound to pm.
        NewSellCallbacks adapter = new NewSellCallbacks(24, helpAction);
        Observable mapped = new ObservableMap<>(timed, adapter);
        OtherPM$helpAction$1$2 sendReference = new OtherPM$helpAction$1$2(1, pm, OtherPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        return mapped.doOnNext(new ConsumerAdapter4(5, sendReference));
      }
      case 4: {
        Intrinsics.checkNotNullParameter(actions, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Observable timed = actions.throttleFirst(300L, unit);
        ModuleLambda module = new ModuleLambda(10);
        LambdaAdapter3 adapter = new LambdaAdapter3(16, module);
        Observable mapped = new ObservableMap<>(timed, adapter);
        OtherPM$clickStatisticsAction$1$2 sendReference = new OtherPM$clickStatisticsAction$1$2(1, pm, OtherPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        return mapped.doOnNext(new ConsumerAdapter5(25, sendReference));
      }
      // Indices outside 0 to 4 arrive here; the click is mapped to a message and sent.
      default: {
        Intrinsics.checkNotNullParameter(actions, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Observable timed = actions.throttleFirst(300L, unit);
        DispatchFunction2 dispatch = new DispatchFunction2(15);
        unnamed.MappingFunction adapter = new unnamed.MappingFunction(2, dispatch);
        Observable mapped = new ObservableMap<>(timed, adapter);
        OtherPM$clickReportsAction$1$2 sendReference = new OtherPM$clickReportsAction$1$2(1, pm, OtherPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        return mapped.doOnNext(new ConsumerAdapter4(9, sendReference));
      }
    }
  }

  public final OtherPM pm;

  /**
   * Fixed at construction, so each instance builds the same pipeline on every invoke.
   */
  public final int index;

  public ToolClickAction(OtherPM pm, int index) {
    this.index = index;
    this.pm = pm;
  }
}
