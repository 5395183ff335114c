/*
 * A single Function1 with two behaviours, chosen by $r8$classId at construction: id 0 expects a
 * Unit and any other id expects an AcquirerPM.DialogResult. Both branches run pm.useCase.execute()
 * and map the resulting Single through a function bound to pm. They then subscribe, so that the
 * mapped value reaches pm.analyticsTracker's invoke. Errors go to an empty consumer and are
 * ignored, and the Disposable from subscribe is returned.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.functions.Functions;

import unnamed.AcquirerActionFunction;
import unnamed.AcquirerPMFunction;
import unnamed.AnalyticsTracker;
import unnamed.DispatchingConsumer;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionAdapter;
import unnamed.FunctionWrapper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import kotlin.Unit;

public final class AcquirerActionHandler implements Function1 {
   /**
    * Selects the branch in invoke; it is final, so one instance always takes the same path.
    */
   public final int $r8$classId;
   public final AcquirerPM pm;

   public AcquirerActionHandler(AcquirerPM pm, int classId) {
      this.$r8$classId = classId;
      this.pm = pm;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.$r8$classId) {
      case 0: {
         Intrinsics.checkNotNullParameter((Unit)arg, "it");
         AcquirerPM pm = this.pm;
         // Each invocation calls execute() again, so every event starts its own request and
         // subscription.
         Single source = pm.useCase.execute();
         AcquirerPMFunction function = new AcquirerPMFunction(pm, 19);
         FunctionAdapter adapter = new FunctionAdapter(28, function);
         Single single = new io.reactivex.internal.operators.single.SingleMap<>(source, adapter);
         AcquirerPM$connectAcquirerClick$1$1$2 tracker = new AcquirerPM$connectAcquirerClick$1$1$2(1, pm.analyticsTracker, AnalyticsTracker.class, "invoke", "invoke(Lcom/cyrabex/samoz/samozan/analytics/AnalyticsEvent;)V", 0);
         return single.subscribe(new DispatchingConsumer(9, tracker), Functions.emptyConsumer());
      }
      default: {
         // The DialogResult is only null-checked, so CANCEL and CONTINUE lead to the same work in
         // this branch.
         Intrinsics.checkNotNullParameter((AcquirerPM.DialogResult)arg, "it");
         AcquirerPM pm = this.pm;
         Single source = pm.useCase.execute();
         AcquirerActionFunction function = new AcquirerActionFunction(pm, 14);
         FunctionWrapper wrapper = new FunctionWrapper(23, function);
         Single single = new io.reactivex.internal.operators.single.SingleMap<>(source, wrapper);
         AcquirerPM$disconnectAcquirerClick$1$3$2 tracker = new AcquirerPM$disconnectAcquirerClick$1$3$2(1, pm.analyticsTracker, AnalyticsTracker.class, "invoke", "invoke(Lcom/cyrabex/samoz/samozan/analytics/AnalyticsEvent;)V", 0);
         return single.subscribe(new DispatchingConsumer(11, tracker), Functions.emptyConsumer());
      }
      }
   }
}
