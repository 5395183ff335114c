package com.cyrabex.samoz.samozan.new_arch.presentation.view.access;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.AccessPmCallback;
import unnamed.ActionInvoker;
import unnamed.ActionMapper;
import unnamed.ConsumerAdapter2;
import unnamed.DispatchingConsumer;
import io.reactivex.internal.functions.Functions;
import unnamed.Function1;
import unnamed.IdDispatchConsumer;
import unnamed.Intrinsics;
import unnamed.MapWrapper;
import unnamed.WT;
import unnamed.YT;
import unnamed.mU;
import unnamed.yz;

/**
 * Builds one of two action chains on AccessPM. The chain is picked by the tag fixed at
 * construction.
 */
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
    WT actions = (WT) it;
    switch (tag) {
      case 0: {
        // The receiver stream must be non-null. A null fails before any chain is built.
        Intrinsics.checkNotNullParameter(actions, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        WT throttled = actions.z();
        AccessPM pm;
        // pm is read once into a local, so the callback and the sendMessage reference use the same
        // model.
        AccessPmCallback callback = new AccessPmCallback(pm = this.pm, 3);
        IdDispatchConsumer consumer = new IdDispatchConsumer(1, callback);
        yz.h onError = yz.d;
        yz.g onComplete = yz.c;
        // Each item goes to the AccessPM callback before it is mapped, so that step runs ahead of
        // the navigation message.
        YT observed = throttled.k(consumer, onError, onComplete);
        Functions mapping = new Functions(5);
        MapWrapper mapper = new MapWrapper(12, mapping);
        WT mapped = new mU<>(observed, mapper);
        // The descriptor names NavigationMessage. Keep these strings in step with the sendMessage
        // signature.
        AccessPM$createAccessAction$1$3 send = new AccessPM$createAccessAction$1$3(1, pm,
            AccessPM.class, "sendMessage",
            "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        return mapped.k(new DispatchingConsumer(6, send), onError, onComplete);
      }
      default: {
        Intrinsics.checkNotNullParameter(actions, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        ObservableThrottleFirstTimed timed = actions.z();
        // In the change-pin chain, nothing touches pm before the final sendMessage.
        ActionInvoker invoker = new ActionInvoker(3);
        ActionMapper mapper = new ActionMapper(13, invoker);
        WT mapped = new mU<>(timed, mapper);
        AccessPM$changePinAction$1$2 send = new AccessPM$changePinAction$1$2(1, this.pm,
            AccessPM.class, "sendMessage",
            "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
        return mapped.k(new ConsumerAdapter2(7, send), yz.d, yz.c);
      }
    }
  }
}
