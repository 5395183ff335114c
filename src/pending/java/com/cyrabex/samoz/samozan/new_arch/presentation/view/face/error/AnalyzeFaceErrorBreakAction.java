/*
 * Builds the pipeline for a break control on the error presenter. Taps are throttled to one per
 * 300 ms. Each accepted tap first runs a SwitchAction side effect bound to the presenter, is then
 * mapped by an adapter, and the result goes to a BreakActionMessageFunction bound to the same
 * presenter.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error;

import java.util.concurrent.TimeUnit;

import unnamed.ActionConsumer;
import unnamed.ActionInvoker;
import unnamed.ConsumerAdapter2;
import unnamed.LambdaAdapter;
import unnamed.SwitchAction;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

public final class AnalyzeFaceErrorBreakAction implements Function1 {
   public final AnalyzeFaceErrorPM presenter;

   public AnalyzeFaceErrorBreakAction(AnalyzeFaceErrorPM presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object o) {
      Observable source = (Observable) o;
      Intrinsics.checkNotNullParameter(source, "$this$action");
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // Taps within 300 ms of an accepted one are dropped before they reach the side effect, so
      // the presenter work runs once per press.
      Observable throttled = source.throttleFirst(300L, unit);
      AnalyzeFaceErrorPM presenter;
      SwitchAction action = new SwitchAction(6, presenter = this.presenter);
      ActionConsumer consumer = new ActionConsumer(24, action);
      io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
      io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
      // This side effect runs synchronously before the mapping, so its presenter work is done
      // before the message for the same tap is sent.
      Observable tapped = throttled.doOnNext(consumer);
      ActionInvoker invoker = new ActionInvoker(6);
      LambdaAdapter adapter = new LambdaAdapter(2, invoker);
      Observable mapped = new ObservableMap<>(tapped, adapter);
      BreakActionMessageFunction send = new BreakActionMessageFunction(presenter);
      // The mapped value is emitted downstream unchanged after being sent.
      return mapped.doOnNext(new ConsumerAdapter2(11, send));
   }
}
