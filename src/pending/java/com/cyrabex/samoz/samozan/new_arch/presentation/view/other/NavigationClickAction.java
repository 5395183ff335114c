/*
 * Builds one of seven click streams for OtherPM, picked by the index fixed at construction. Every
 * branch keeps only the first click per 300 ms window and then maps it; six of the seven finish by
 * passing a NavigationMessage to pm.sendMessage in doOnNext, and the default branch also records
 * an analytics event first. Index 3 instead runs each click through a Maybe step, records an
 * analytics event and maps to a final value without sending a message.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.other;

import io.reactivex.internal.operators.observable.ObservableFlatMapMaybe;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.AnalyticsTracker;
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
import unnamed.OtherPmFunction;

public final class NavigationClickAction implements Function1 {
  @Override
  public final Object invoke(Object source)
  {
    Observable actions = (Observable) source;
    // Indices 0 to 5 pick a case; any other value, negative ones included, uses the default
    // branch.
    switch (index) {
      case 0: {
        Intrinsics.checkNotNullParameter(actions, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // throttleFirst passes one click and ignores the rest for 300 ms after it, e.g. taps at 0,
        // 100 and 350 ms emit the ones at 0 and 350.
        Observable timed = actions.throttleFirst(300L, unit);
        DispatchFunction2 dispatch = new DispatchFunction2(8);
        NewSellCallbacks adapter = new NewSellCallbacks(25, dispatch);
        Observable mapped = new ObservableMap<>(timed, adapter);
        OtherPM$clickAccessControlAction$1$2 sendReference = new OtherPM$clickAccessControlAction$1$2(1, pm, OtherPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        // doOnNext sends each message and still emits it downstream; nothing is sent until the
        // returned stream is subscribed.
        return mapped.doOnNext(new ConsumerAdapter4(6, sendReference));
      }
      case 1: {
        Intrinsics.checkNotNullParameter(actions, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Observable timed = actions.throttleFirst(300L, unit);
        ModuleLambda module = new ModuleLambda(9);
        LambdaAdapter3 adapter = new LambdaAdapter3(14, module);
        // Same throttle, map and send pattern as case 0, with its own mapping function.
        Observable mapped = new ObservableMap<>(timed, adapter);
        OtherPM$clickProductCatalogAction$1$2 sendReference = new OtherPM$clickProductCatalogAction$1$2(1, pm, OtherPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        return mapped.doOnNext(new ConsumerAdapter5(24, sendReference));
      }
      case 2: {
        Intrinsics.checkNotNullParameter(actions, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Observable timed = actions.throttleFirst(300L, unit);
        ModuleLambda module = new ModuleLambda(12);
        LambdaAdapter3 adapter = new LambdaAdapter3(19, module);
        Observable mapped = new ObservableMap<>(timed, adapter);
        OtherPM$clickFaqAction$1$2 sendReference = new OtherPM$clickFaqAction$1$2(1, pm, OtherPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        return mapped.doOnNext(new ConsumerAdapter5(28, sendReference));
      }
      case 3: {
        Intrinsics.checkNotNullParameter(actions, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Observable timed = actions.throttleFirst(300L, unit);
        OtherPmFunction quitFunction = new OtherPmFunction(pm, 5);
        LambdaAdapter3 quitAdapter = new LambdaAdapter3(20, quitFunction);
        // flatMapMaybe lets each click yield zero or one value; a click whose Maybe completes
        // empty stops here, so no event is tracked and no result is mapped for it, and results of
        // overlapping Maybes may arrive out of click order.
        ObservableFlatMapMaybe maybe = new ObservableFlatMapMaybe<>(timed, quitAdapter);
        ModuleLambda module = new ModuleLambda(13);
        LambdaAdapter3 eventAdapter = new LambdaAdapter3(21, module);
        Observable mapped = new ObservableMap<>(maybe, eventAdapter);
        OtherPM$clickQuitAction$1$3 trackReference = new OtherPM$clickQuitAction$1$3(1, pm.analyticsTracker, AnalyticsTracker.class, "invoke", "invoke(Lcom/cyrabex/samoz/samozan/analytics/AnalyticsEvent;)V", 0);
        // Tracking happens before the last mapping, so every value that reaches the result step
        // has already been recorded.
        Observable tracked = mapped.doOnNext(new ConsumerAdapter3(0, trackReference));
        OtherPmAction resultAction = new OtherPmAction(pm, 7);
        LambdaAdapter3 resultAdapter = new LambdaAdapter3(22, resultAction);
        // This branch ends with the mapped result instead of calling sendMessage.
        return new ObservableMap<>(tracked, resultAdapter);
      }
      case 4: {
        Intrinsics.checkNotNullParameter(actions, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Observable timed = actions.throttleFirst(300L, unit);
        DispatchFunction2 dispatch = new DispatchFunction2(10);
        NewSellCallbacks adapter = new NewSellCallbacks(26, dispatch);
        Observable mapped = new ObservableMap<>(timed, adapter);
        OtherPM$clickProfileAction$1$2 sendReference = new OtherPM$clickProfileAction$1$2(1, pm, OtherPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        return mapped.doOnNext(new ConsumerAdapter4(7, sendReference));
      }
      case 5: {
        Intrinsics.checkNotNullParameter(actions, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Observable timed = actions.throttleFirst(300L, unit);
        DispatchFunction2 dispatch = new DispatchFunction2(13);
        unnamed.MappingFunction adapter = new unnamed.MappingFunction(1, dispatch);
        Observable mapped = new ObservableMap<>(timed, adapter);
        OtherPM$clickPaymentsAction$1$2 sendReference = new OtherPM$clickPaymentsAction$1$2(1, pm, OtherPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        return mapped.doOnNext(new ConsumerAdapter3(2, sendReference));
      }
      default: {
        Intrinsics.checkNotNullParameter(actions, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Observable timed = actions.throttleFirst(300L, unit);
        ModuleLambda module = new ModuleLambda(15);
        LambdaAdapter3 adapter = new LambdaAdapter3(24, module);
        Observable mapped = new ObservableMap<>(timed, adapter);
        // The mapped value is first recorded by the analytics tracker and then mapped again into a
        // message for sendMessage, so each click is tracked before it navigates.
        OtherPM$clickPartnersAction$1$2 trackReference = new OtherPM$clickPartnersAction$1$2(1, pm.analyticsTracker, AnalyticsTracker.class, "invoke", "invoke(Lcom/cyrabex/samoz/samozan/analytics/AnalyticsEvent;)V", 0);
        ConsumerAdapter3 trackConsumer = new ConsumerAdapter3(3, trackReference);
        io.reactivex.functions.Consumer onError = Functions.emptyConsumer();
        io.reactivex.functions.Action onComplete = Functions.EMPTY_ACTION;
        Observable tracked = mapped.doOnNext(trackConsumer);
        DispatchFunction2 messageDispatch = new DispatchFunction2(16);
        unnamed.MappingFunction messageAdapter = new unnamed.MappingFunction(3, messageDispatch);
        Observable messages = new ObservableMap<>(tracked, messageAdapter);
        OtherPM$clickPartnersAction$1$4 sendReference = new OtherPM$clickPartnersAction$1$4(1, pm, OtherPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        return messages.doOnNext(new ConsumerAdapter4(10, sendReference));
      }
    }
  }

  public final OtherPM pm;

  /**
   * Fixed at construction and read on every invoke, so one instance always builds the same kind of
   * pipeline.
   */
  public final int index;

  public NavigationClickAction(OtherPM pm, int index) {
    this.index = index;
    this.pm = pm;
  }


}
