/*
 * For each Unit it receives, runs pm.useCase.execute(), maps the result through an
 * AcquirerPMFunction bound to pm, and subscribes. Each mapped value is then passed to
 * pm.analyticsTracker's invoke, and the Disposable from subscribe is returned.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.AcquirerPMFunction;
import unnamed.AnalyticsTracker;
import unnamed.DispatchingConsumer;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import kotlin.Unit;

public final class AcquirerCancelClickHandler implements Function1 {
   public final AcquirerPM pm;

   public AcquirerCancelClickHandler(AcquirerPM pm) {
      this.pm = pm;
   }

   @Override
   public final Object invoke(Object arg) {
      Intrinsics.checkNotNullParameter((Unit)arg, "it");
      AcquirerPM pm = this.pm;
      Single source = pm.useCase.execute();
      AcquirerPMFunction function = new AcquirerPMFunction(pm, 22);
      FunctionAdapter adapter = new FunctionAdapter(29, function);
      Single single = new io.reactivex.internal.operators.single.SingleMap<>(source, adapter);
      AcquirerPM$cancelClick$1$1$2 tracker = new AcquirerPM$cancelClick$1$1$2(1, pm.analyticsTracker, AnalyticsTracker.class, "invoke", "invoke(Lcom/cyrabex/samoz/samozan/analytics/AnalyticsEvent;)V", 0);
      // Only a success consumer is given, so an error from the Single goes to
      // RxJavaPlugins.onError instead of being ignored, as it is in AcquirerActionHandler.
      return single.subscribe(new DispatchingConsumer(10, tracker));
   }
}
