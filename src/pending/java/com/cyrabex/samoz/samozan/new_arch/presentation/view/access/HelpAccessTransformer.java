/*
 * Builds one of two Rx action pipelines for the access presentation model, picked by the tag given
 * at construction. Each pipeline lets through at most one item per 300 ms window, maps every
 * passing item and forwards the result to the model's sendMessage. Tag 0 maps with a fixed
 * function that takes no model, while any other tag maps through a mapper bound to the model.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.access;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.AccessPmMapper;
import unnamed.ActionMapper;
import unnamed.ConsumerAdapter2;
import unnamed.DispatchingConsumer;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MapWrapper;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

public final class HelpAccessTransformer implements Function1 {

  public final int tag;

  public final AccessPM pm;

  public HelpAccessTransformer(AccessPM pm, int tag) {
    this.tag = tag;
    this.pm = pm;
  }

  // tag 0 builds the access chain, any other tag the help-access chain
  @Override
  public final Object invoke(Object it) {
    int tag = this.tag;
    Observable actions = (Observable) it;
    switch (tag) {
      case 0: {
        // A null stream fails here, before any operator is attached.
        Intrinsics.checkNotNullParameter(actions, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Only the first item in each 300 ms window passes; taps at 0, 200 and 400 ms yield items
        // at 0 and 400.
        io.reactivex.Observable timed = actions.throttleFirst(300L, unit);
        Functions mapping = new Functions(4);
        MapWrapper mapper = new MapWrapper(9, mapping);
        Observable mapped = new ObservableMap<>(timed, mapper);
        AccessPM$accessAction$1$2 send = new AccessPM$accessAction$1$2(1, pm,
            AccessPM.class, "sendMessage",
            "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        return mapped.doOnNext(new DispatchingConsumer(5, send));
      }
      default: {
        Intrinsics.checkNotNullParameter(actions, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        io.reactivex.Observable timed = actions.throttleFirst(300L, unit);
        AccessPM pm;
        // pm is captured once here and used by both the mapper and the send reference, so both act
        // on the same model.
        AccessPmMapper mapping = new AccessPmMapper(pm = this.pm, 0);
        ActionMapper mapper = new ActionMapper(12, mapping);
        Observable mapped = new ObservableMap<>(timed, mapper);
        AccessPM$helpAccessAction$1$2 send = new AccessPM$helpAccessAction$1$2(1, pm,
            AccessPM.class, "sendMessage",
            "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        // doOnNext sends each message as a side effect and passes the item on unchanged to whoever
        // subscribes to the returned Observable.
        return mapped.doOnNext(new ConsumerAdapter2(6, send));
      }
    }
  }
}
