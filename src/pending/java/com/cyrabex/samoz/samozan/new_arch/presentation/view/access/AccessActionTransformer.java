/*
 * Builds one of two Rx action pipelines for the access presentation model, chosen by the tag given
 * at construction. Both pipelines throttle incoming items to at most one per 300 ms window, map
 * each item that passes, and hand the mapped value to the model's sendMessage. Tag 0 also runs a
 * model callback on every throttled item before mapping, while any other tag maps with a fixed
 * invoker and does not call the model until the send.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.access;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.AccessPmCallback;
import unnamed.ActionInvoker;
import unnamed.ActionMapper;
import unnamed.ConsumerAdapter2;
import unnamed.DispatchingConsumer;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.functions.Function1;
import unnamed.IdDispatchConsumer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MapWrapper;
import io.reactivex.Observable;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

public final class AccessActionTransformer implements Function1 {

  public final int tag;

  public final AccessPM pm;

  public AccessActionTransformer(AccessPM pm, int tag) {
    this.tag = tag;
    this.pm = pm;
  }

  // tag 0 builds the create-access chain, any other tag the change-pin chain
  @Override
  public final Object invoke(Object it) {
    int tag = this.tag;
    Observable actions = (Observable) it;
    switch (tag) {
      case 0: {
        // A null stream fails here, before any operator is attached.
        Intrinsics.checkNotNullParameter(actions, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // throttleFirst passes the first item and drops any that arrive within the next 300 ms;
        // items at 0, 100 and 350 ms come out at 0 and 350.
        Observable throttled = actions.throttleFirst(300L, unit);
        AccessPM pm;
        AccessPmCallback callback = new AccessPmCallback(pm = this.pm, 3);
        IdDispatchConsumer consumer = new IdDispatchConsumer(1, callback);
        io.reactivex.functions.Consumer onError = Functions.emptyConsumer();
        io.reactivex.functions.Action onComplete = Functions.EMPTY_ACTION;
        // The callback runs after throttling and before mapping, so it sees exactly the items that
        // will later be sent.
        Observable observed = throttled.doOnNext(consumer);
        Functions mapping = new Functions(5);
        MapWrapper mapper = new MapWrapper(12, mapping);
        Observable mapped = new ObservableMap<>(observed, mapper);
        AccessPM$createAccessAction$1$3 send = new AccessPM$createAccessAction$1$3(1, pm,
            AccessPM.class, "sendMessage",
            "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        // The send goes through a bound reference to the pm captured above, so messages reach the
        // model given at construction; doOnNext also passes each item on unchanged.
        return mapped.doOnNext(new DispatchingConsumer(6, send));
      }
      default: {
        Intrinsics.checkNotNullParameter(actions, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Same 300 ms first-item throttle as the other branch, so both actions ignore rapid
        // repeats alike.
        io.reactivex.Observable timed = actions.throttleFirst(300L, unit);
        ActionInvoker invoker = new ActionInvoker(3);
        ActionMapper mapper = new ActionMapper(13, invoker);
        // This branch has no doOnNext before the map, so the model is touched only by the send.
        Observable mapped = new ObservableMap<>(timed, mapper);
        AccessPM$changePinAction$1$2 send = new AccessPM$changePinAction$1$2(1, this.pm,
            AccessPM.class, "sendMessage",
            "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        return mapped.doOnNext(new ConsumerAdapter2(7, send));
      }
    }
  }
}
