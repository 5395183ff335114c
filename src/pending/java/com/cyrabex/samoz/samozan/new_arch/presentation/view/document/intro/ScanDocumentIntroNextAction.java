/*
 * Turns the next-button click stream of the scan-document intro screen into navigation messages.
 * Clicks are throttled to the first one per 300 ms window, mapped through a function that is not
 * given the presenter, and each mapped value is passed to the presenter's sendMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.intro;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.ConsumerAdapter3;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CaseFunction;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.ModuleInvoker;
import io.reactivex.Observable;

public final class ScanDocumentIntroNextAction implements Function1 {
   public final ScanDocumentIntroPM presenter;

   public ScanDocumentIntroNextAction(ScanDocumentIntroPM presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object o) {
      Observable observable = (Observable)o;
      Intrinsics.checkNotNullParameter(observable, "$this$action");
      TimeUnit unit = TimeUnit.MILLISECONDS;
      Observable throttled = observable.throttleFirst(300L, unit);
      // This map step is built without the presenter, so in this chain only the sendMessage
      // reference ties the clicks to the presenter.
      ModuleInvoker invoker = new ModuleInvoker(13);
      CaseFunction function = new CaseFunction(5, invoker);
      Observable mapped = new ObservableMap<>(throttled, function);
      ScanDocumentIntroPM$nextAction$1$2 sendMessage = new ScanDocumentIntroPM$nextAction$1$2(1, presenter, ScanDocumentIntroPM.class,
            "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
      return mapped.doOnNext(new ConsumerAdapter3(27, sendMessage));
   }
}
