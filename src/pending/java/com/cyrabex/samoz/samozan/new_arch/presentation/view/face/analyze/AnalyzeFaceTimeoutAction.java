/*
 * Builds a timeout pipeline with no throttling. Each upstream event is mapped through a
 * SwitchLambda-based mapper, and the result is passed to the presenter's sendMessage in doOnNext,
 * which leaves the items unchanged for subscribers.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.face.analyze;

import unnamed.DispatchingConsumer;
import unnamed.MapperAdapter;
import unnamed.SwitchLambda;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

public final class AnalyzeFaceTimeoutAction implements Function1 {
   public final AnalyzeFacePM presenter;

   public AnalyzeFaceTimeoutAction(AnalyzeFacePM presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object o) {
      Observable source = (Observable) o;
      Intrinsics.checkNotNullParameter(source, "$this$action");
      SwitchLambda lambda = new SwitchLambda(13);
      MapperAdapter mapper = new MapperAdapter(13, lambda);
      // Unlike the tap actions, no 300 ms window applies here, so every event is mapped and sent.
      Observable mapped = new ObservableMap<>(source, mapper);
      AnalyzeFacePM$timeoutAction$1$2 send = new AnalyzeFacePM$timeoutAction$1$2(1, this.presenter, AnalyzeFacePM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
      // The wrapper targets the presenter's sendMessage method, named with its JVM signature.
      return mapped.doOnNext(new DispatchingConsumer(15, send));
   }
}
