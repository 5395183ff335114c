/*
 * Builds the pipeline for a back control on the error presenter. Taps are throttled to one per 300
 * ms and mapped through a SwitchLambda-based mapper. Each result is handed to a
 * BackActionMessageFunction bound to the presenter as a doOnNext side effect.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.DispatchingConsumer;
import unnamed.MapperAdapter;
import unnamed.SwitchLambda;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

public final class AnalyzeFaceErrorBackAction implements Function1 {
   public final AnalyzeFaceErrorPM presenter;

   public AnalyzeFaceErrorBackAction(AnalyzeFaceErrorPM presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object o) {
      Observable source = (Observable) o;
      Intrinsics.checkNotNullParameter(source, "$this$action");
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // Taps within 300 ms of an accepted one are discarded, so one press produces one message.
      io.reactivex.Observable throttled = source.throttleFirst(300L, unit);
      SwitchLambda lambda = new SwitchLambda(11);
      MapperAdapter mapper = new MapperAdapter(8, lambda);
      Observable mapped = new ObservableMap<>(throttled, mapper);
      // Holds the presenter so that each mapped item reaches that presenter's message handling.
      BackActionMessageFunction send = new BackActionMessageFunction(this.presenter);
      return mapped.doOnNext(new DispatchingConsumer(13, send));
   }
}
