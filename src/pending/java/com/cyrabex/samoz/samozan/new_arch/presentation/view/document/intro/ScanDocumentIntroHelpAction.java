/*
 * Turns the help-button click stream of the scan-document intro screen into navigation messages.
 * Clicks are throttled to the first one per 300 ms window, mapped through a PresenterMapper built
 * from the presenter and wrapped in IndexedActionWrapper, and each mapped value is sent through
 * the presenter's sendMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.intro;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import io.reactivex.internal.functions.Functions;
import kotlin.jvm.functions.Function1;
import unnamed.IndexedActionWrapper;
import unnamed.IndexedSender;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import unnamed.PresenterMapper;

public final class ScanDocumentIntroHelpAction implements Function1 {
   public final ScanDocumentIntroPM presenter;

   public ScanDocumentIntroHelpAction(ScanDocumentIntroPM presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object o) {
      Observable observable = (Observable)o;
      Intrinsics.checkNotNullParameter(observable, "$this$action");
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // A double tap at 0 and 200 ms produces one message, because the second tap falls inside the
      // 300 ms window.
      Observable throttled = observable.throttleFirst(300L, unit);
      ScanDocumentIntroPM presenter = this.presenter;
      PresenterMapper mapper = new PresenterMapper(presenter, 2);
      IndexedActionWrapper wrapper = new IndexedActionWrapper(22, mapper);
      Observable mapped = new ObservableMap<>(throttled, wrapper);
      ScanDocumentIntroPM$helpAction$1$2 sendMessage = new ScanDocumentIntroPM$helpAction$1$2(1, presenter, ScanDocumentIntroPM.class,
            "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
      // Nothing is sent until the returned Observable is subscribed; each item that survives the
      // throttle gives exactly one sendMessage call.
      return mapped.doOnNext(new IndexedSender(0, sendMessage));
   }
}
