/*
 * Builds the pipeline for a next control. Taps are throttled to one per 300 ms window, and each
 * accepted tap is replaced by the shared AnalyzeFaceMessage. That message is passed to the
 * presenter's sendMessage in doOnNext and then flows on unchanged.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.face.intro;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.AnalyzeFaceMessage;
import unnamed.ConsumerAdapter2;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

public final class AnalyzeFaceIntroNextAction implements Function1 {
   public final AnalyzeFaceIntroPM presenter;

   public AnalyzeFaceIntroNextAction(AnalyzeFaceIntroPM presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object o) {
      Observable source = (Observable) o;
      Intrinsics.checkNotNullParameter(source, "$this$action");
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // Extra taps within 300 ms of an accepted one are discarded, so one press sends one message.
      io.reactivex.Observable throttled = source.throttleFirst(300L, unit);
      // The tap's value is ignored; every emission maps to the same singleton message.
      io.reactivex.functions.Function adapter = it -> AnalyzeFaceMessage.INSTANCE;
      Observable mapped = new ObservableMap<>(throttled, adapter);
      // The arguments name the presenter's sendMessage method and its JVM signature.
      AnalyzeFaceIntroNextActionFunction send = new AnalyzeFaceIntroNextActionFunction(1, this.presenter, AnalyzeFaceIntroPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
      return mapped.doOnNext(new ConsumerAdapter2(12, send));
   }
}
