package com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error;

import java.util.concurrent.TimeUnit;

import unnamed.ActionConsumer;
import unnamed.ActionInvoker;
import unnamed.ConsumerAdapter2;
import unnamed.LambdaAdapter;
import unnamed.SwitchAction;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WT;
import kotlin.jvm.functions.Function1;
import unnamed.YT;
import unnamed.mU;
import unnamed.yz;

public final class AnalyzeFaceErrorBreakAction implements Function1 {
   public final AnalyzeFaceErrorPM presenter;

   public AnalyzeFaceErrorBreakAction(AnalyzeFaceErrorPM presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object o) {
      WT source = (WT) o;
      Intrinsics.checkNotNullParameter(source, "$this$action");
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // throttleFirst drops repeated events inside its time window, so the presenter's side action
      // below runs at most once per window.
      WT throttled = source.z();
      AnalyzeFaceErrorPM presenter;
      SwitchAction action = new SwitchAction(6, presenter = this.presenter);
      ActionConsumer consumer = new ActionConsumer(24, action);
      yz.h emptyConsumer = yz.d;
      yz.g emptyAction = yz.c;
      // The side action runs on the presenter for each event before it is mapped and sent. Its
      // effects are therefore in place before sendMessage is called.
      YT tapped = throttled.k(consumer, emptyConsumer, emptyAction);
      ActionInvoker invoker = new ActionInvoker(6);
      LambdaAdapter adapter = new LambdaAdapter(2, invoker);
      WT mapped = new mU<>(tapped, adapter);
      AnalyzeFaceErrorPM$breakAction$1$3 send = new AnalyzeFaceErrorPM$breakAction$1$3(1, presenter, AnalyzeFaceErrorPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
      return mapped.k(new ConsumerAdapter2(11, send), emptyConsumer, emptyAction);
   }
}
