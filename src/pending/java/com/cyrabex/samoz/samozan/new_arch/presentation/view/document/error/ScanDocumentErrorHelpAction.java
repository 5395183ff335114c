/*
 * Turns the help-button click stream of the scan-document error screen into navigation messages.
 * Clicks are throttled to the first one per 300 ms window, mapped through a function built around
 * the presenter, and each mapped value is handed to the presenter's sendMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.ActionHandler;
import unnamed.ConsumerAdapter3;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.functions.Function1;
import unnamed.CaseFunction;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;

public final class ScanDocumentErrorHelpAction implements Function1 {
   public final ScanDocumentErrorPM presenter;

   public ScanDocumentErrorHelpAction(ScanDocumentErrorPM presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object o) {
      Observable observable = (Observable)o;
      Intrinsics.checkNotNullParameter(observable, "$this$action");
      TimeUnit unit = TimeUnit.MILLISECONDS;
      Observable throttled = observable.throttleFirst(300L, unit);
      ScanDocumentErrorPM presenter = this.presenter;
      ActionHandler handler = new ActionHandler(7, presenter);
      CaseFunction function = new CaseFunction(4, handler);
      Observable mapped = new ObservableMap<>(throttled, function);
      ScanDocumentErrorPM$helpAction$1$2 sendMessage = new ScanDocumentErrorPM$helpAction$1$2(1, presenter, ScanDocumentErrorPM.class,
            "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
      // The sendMessage reference is bound to this presenter and takes one argument, so each
      // mapped item becomes one sendMessage call once the returned Observable is subscribed.
      return mapped.doOnNext(new ConsumerAdapter3(26, sendMessage));
   }
}
