/*
 * Turns the help-button click stream of the scan-document result screen into navigation messages.
 * Clicks are throttled to the first one per 300 ms window, mapped through a ResultPresenterMapper
 * built from the presenter and wrapped in IndexedActionWrapper, and each mapped value is sent
 * through the presenter's sendMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.result;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import io.reactivex.internal.functions.Functions;
import kotlin.jvm.functions.Function1;
import unnamed.IndexedSender;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import unnamed.ResultPresenterMapper;
import unnamed.IndexedActionWrapper;

public final class ScanDocumentResultHelpAction implements Function1 {
   public final ScanDocumentResultPM presenter;

   public ScanDocumentResultHelpAction(ScanDocumentResultPM presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object o) {
      Observable observable = (Observable)o;
      Intrinsics.checkNotNullParameter(observable, "$this$action");
      TimeUnit unit = TimeUnit.MILLISECONDS;
      Observable throttled = observable.throttleFirst(300L, unit);
      ScanDocumentResultPM presenter = this.presenter;
      // The mapper is created with the presenter and index 1, so the presenter is reached both in
      // this map step and later through sendMessage.
      ResultPresenterMapper mapper = new ResultPresenterMapper(presenter, 1);
      IndexedActionWrapper wrapper = new IndexedActionWrapper(25, mapper);
      Observable mapped = new ObservableMap<>(throttled, wrapper);
      ScanDocumentResultPM$helpAction$1$2 sendMessage = new ScanDocumentResultPM$helpAction$1$2(1, presenter,
            ScanDocumentResultPM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V",
            0);
      // Attaching sendMessage with doOnNext leaves the mapped values flowing downstream as well,
      // so a subscriber still receives each value that was sent.
      return mapped.doOnNext(new IndexedSender(3, sendMessage));
   }
}
