/*
 * Builds the reactive chains for two buttons of the scan-document error screen, selected by the
 * action index passed at construction: 0 gives back, and any other value gives break. Both chains
 * keep only the first click in each 300 ms window, map each surviving click through helper objects
 * and pass the mapped value to the presenter's sendMessage, which takes a navigation message. Only
 * the break chain also runs an extra presenter-bound consumer on each click before mapping.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.ActionDispatcher2;
import unnamed.ConsumerAdapter4;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.functions.Function1;
import unnamed.IndexedActionWrapper;
import unnamed.IndexedMessageConsumer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.Mapper;
import io.reactivex.Observable;

public final class ScanDocumentErrorAction implements Function1 {
   public final int action;
   public final ScanDocumentErrorPM presenter;

   public ScanDocumentErrorAction(ScanDocumentErrorPM presenter, int action) {
      this.action = action;
      this.presenter = presenter;
   }

   // action 0 builds the back action chain, any other value the break action chain
   @Override
   public final Object invoke(Object o) {
      Observable observable = (Observable)o;
      switch (this.action) {
         case 0: {
            Intrinsics.checkNotNullParameter(observable, "$this$action");
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // throttleFirst passes the first click and drops every other click for the next 300
            // ms, so taps at 0, 100 and 350 ms yield clicks at 0 and 350 only.
            Observable throttled = observable.throttleFirst(300L, unit);
            Mapper mapper = new Mapper(8);
            IndexedActionWrapper wrapper = new IndexedActionWrapper(21, mapper);
            Observable mapped = new ObservableMap<>(throttled, wrapper);
            ScanDocumentErrorPM$backAction$1$2 sendMessage = new ScanDocumentErrorPM$backAction$1$2(1, this.presenter,
                  ScanDocumentErrorPM.class, "sendMessage",
                  "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
            // doOnNext only attaches sendMessage; nothing reaches the presenter until the caller
            // subscribes to the returned Observable.
            return mapped.doOnNext(new IndexedMessageConsumer(29, sendMessage));
         }
         default: {
            Intrinsics.checkNotNullParameter(observable, "$this$action");
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Observable throttled = observable.throttleFirst(300L, unit);
            ScanDocumentErrorPM presenter = this.presenter;
            ActionDispatcher2 dispatcher = new ActionDispatcher2(29, presenter);
            ConsumerAdapter4 consumer = new ConsumerAdapter4(19, dispatcher);
            io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
            io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
            // This doOnNext sits before the map, so the presenter-bound consumer sees each
            // throttled click before the navigation message for that click is sent.
            Observable withSideEffect = throttled.doOnNext(consumer);
            Mapper mapper = new Mapper(7);
            IndexedActionWrapper wrapper = new IndexedActionWrapper(20, mapper);
            Observable mapped = new ObservableMap<>(withSideEffect, wrapper);
            ScanDocumentErrorPM$breakAction$1$3 sendMessage = new ScanDocumentErrorPM$breakAction$1$3(1, presenter,
                  ScanDocumentErrorPM.class, "sendMessage",
                  "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
            return mapped.doOnNext(new IndexedMessageConsumer(28, sendMessage));
         }
      }
   }
}
