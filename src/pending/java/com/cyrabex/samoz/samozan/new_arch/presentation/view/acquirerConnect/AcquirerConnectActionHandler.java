/*
 * Function1 whose work depends on $r8$classId. Id 0 turns a Unit into a Single: it runs
 * pm.useCase.execute() and maps the value with an AcquirerConnectPMFunction. It does not
 * subscribe, so that value reaches the interactor's invoke only once a caller subscribes. Any
 * other id wires a click Observable. Kept clicks are turned into Singles by
 * AcquirerConnectMessageHandler id 1, and the results are mapped with an ActionInvoker and passed
 * to pm.sendMessage. That branch returns the subscription's Disposable.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect;

import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.concurrent.TimeUnit;

import unnamed.AcquirerConnectPMFunction;
import unnamed.ActionInvoker;
import unnamed.AnalyticsTracker;
import unnamed.ConsumerAdapter2;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionWrapper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.Unit;

public final class AcquirerConnectActionHandler implements Function1 {
   public final int $r8$classId;
   public final AcquirerConnectPM pm;

   public AcquirerConnectActionHandler(AcquirerConnectPM pm, int classId) {
      this.$r8$classId = classId;
      this.pm = pm;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.$r8$classId) {
      case 0: {
         Intrinsics.checkNotNullParameter((Unit)arg, "it");
         AcquirerConnectPM pm = this.pm;
         Single source = pm.useCase.execute();
         AcquirerConnectPMFunction function = new AcquirerConnectPMFunction(pm, 4);
         FunctionWrapper wrapper = new FunctionWrapper(16, function);
         Single single = new io.reactivex.internal.operators.single.SingleMap<>(source, wrapper);
         AcquirerConnectPM$agreeClick$1$1$2 tracker = new AcquirerConnectPM$agreeClick$1$1$2(1, pm.interactor, AnalyticsTracker.class, "invoke", "invoke(Lcom/cyrabex/samoz/samozan/analytics/AnalyticsEvent;)V", 0);
         // doOnSuccess passes the value through unchanged, so the subscriber gets the same value
         // after it has been tracked.
         return single.doOnSuccess(new ConsumerAdapter2(8, tracker));
      }
      default: {
         Observable clicks = (Observable)arg;
         Intrinsics.checkNotNullParameter(clicks, "$this$action");
         TimeUnit unit = TimeUnit.MILLISECONDS;
         AcquirerConnectPM pm = this.pm;
         // throttleFirst lets a click through and drops any that follow within 300 ms of it;
         // clicks at 0, 100 and 350 ms yield the ones at 0 and 350.
         Observable throttled = clicks.throttleFirst(300L, unit);
         // Id 1 selects that handler's Unit branch; flatMapSingle subscribes to each per-click
         // Single and merges their results, so several may run at once.
         AcquirerConnectMessageHandler handler = new AcquirerConnectMessageHandler(pm, 1);
         FunctionWrapper wrapper = new FunctionWrapper(17, handler);
         ObservableFlatMapSingle flatMapped = new ObservableFlatMapSingle<>(throttled, wrapper);
         ActionInvoker invoker = new ActionInvoker(4);
         FunctionWrapper mapper = new FunctionWrapper(18, invoker);
         ObservableMap mapped = new ObservableMap<>(flatMapped, mapper);
         AcquirerConnectPM$cancelClick$1$3 navigation = new AcquirerConnectPM$cancelClick$1$3(1, pm, AcquirerConnectPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
         // Functions.ERROR_CONSUMER hands an error to RxJavaPlugins.onError, and the error ends
         // the stream, so clicks after it are no longer handled.
         return mapped.subscribe(new ConsumerAdapter2(9, navigation), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
      }
      }
   }
}
