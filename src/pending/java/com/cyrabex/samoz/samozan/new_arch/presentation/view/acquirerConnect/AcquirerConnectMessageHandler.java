/*
 * Function1 that, by $r8$classId, either wires a click stream or builds one Single per click. Id 0
 * takes an Observable and keeps at most one click per 300 ms. It turns each kept click into a
 * Single from AcquirerConnectActionHandler id 0 and maps the results with
 * AcquirerConnectResultMapper. Each result goes to pm.sendMessage, and the subscription's
 * Disposable is returned. Any other id takes a Unit and returns a Single that maps the use case's
 * value, reporting it to the interactor's invoke on success. AcquirerConnectActionHandler builds
 * id 1 of this class, and this class builds its id 0, so the ids on both sides must stay paired.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect;

import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.concurrent.TimeUnit;

import unnamed.AcquirerConnectPMFunction;
import unnamed.AcquirerConnectResultMapper;
import unnamed.AnalyticsTracker;
import unnamed.DispatchingConsumer;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionAdapter;
import unnamed.FunctionWrapper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.Unit;

public final class AcquirerConnectMessageHandler implements Function1 {
   public final int $r8$classId;
   public final AcquirerConnectPM pm;

   public AcquirerConnectMessageHandler(AcquirerConnectPM pm, int classId) {
      this.$r8$classId = classId;
      this.pm = pm;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.$r8$classId) {
      case 0: {
         Observable clicks = (Observable)arg;
         Intrinsics.checkNotNullParameter(clicks, "$this$action");
         TimeUnit unit = TimeUnit.MILLISECONDS;
         AcquirerConnectPM pm = this.pm;
         // Clicks within 300 ms of the last one passed are dropped; taps at 0, 250 and 320 ms give
         // two Singles, for 0 and 320.
         Observable throttled = clicks.throttleFirst(300L, unit);
         // This must stay id 0, because any other id treats its argument as an Observable stream.
         AcquirerConnectActionHandler handler = new AcquirerConnectActionHandler(pm, 0);
         unnamed.MappingFunction adapter = new unnamed.MappingFunction(15, handler);
         // flatMapSingle subscribes to every Single as it arrives instead of queueing them, and an
         // error from any of them ends the whole stream.
         ObservableFlatMapSingle flatMapped = new ObservableFlatMapSingle<>(throttled, adapter);
         AcquirerConnectResultMapper resultMapper = new AcquirerConnectResultMapper(pm, 0);
         FunctionAdapter mapper = new FunctionAdapter(16, resultMapper);
         ObservableMap mapped = new ObservableMap<>(flatMapped, mapper);
         AcquirerConnectPM$agreeClick$1$3 navigation = new AcquirerConnectPM$agreeClick$1$3(1, pm, AcquirerConnectPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
         // Functions.ERROR_CONSUMER sends an error to RxJavaPlugins.onError, and EMPTY_ACTION
         // makes completion a no-op.
         return mapped.subscribe(new DispatchingConsumer(7, navigation), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
      }
      default: {
         // One cancel click arrives as a Unit. Each call runs useCase.execute() again and returns
         // a new Single.
         Intrinsics.checkNotNullParameter((Unit)arg, "it");
         AcquirerConnectPM pm = this.pm;
         Single source = pm.useCase.execute();
         AcquirerConnectPMFunction function = new AcquirerConnectPMFunction(pm, 2);
         FunctionWrapper wrapper = new FunctionWrapper(15, function);
         Single single = new io.reactivex.internal.operators.single.SingleMap<>(source, wrapper);
         AcquirerConnectPM$cancelClick$1$1$2 tracker = new AcquirerConnectPM$cancelClick$1$1$2(1, pm.interactor, AnalyticsTracker.class, "invoke", "invoke(Lcom/cyrabex/samoz/samozan/analytics/AnalyticsEvent;)V", 0);
         // The Single is returned unsubscribed; the tracker runs only once a caller subscribes and
         // the mapped value arrives.
         return single.doOnSuccess(new DispatchingConsumer(8, tracker));
      }
      }
   }
}
