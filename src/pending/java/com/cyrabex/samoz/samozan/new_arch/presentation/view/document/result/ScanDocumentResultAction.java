/*
 * Builds the reactive chains for two buttons of the scan-document result screen, selected by the
 * action index passed at construction: 0 gives back, and any other value gives continue. Back
 * throttles clicks to the first one per 300 ms, maps each click and sends the result through the
 * presenter's sendMessage. Continue inserts three presenter-built steps between the throttle and
 * the final map: a map, a filter and a per-item Single, so a click can be dropped or delayed
 * before any navigation message is sent.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.result;

import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.ConsumerAdapter3;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableFilter;
import kotlin.jvm.functions.Function1;
import unnamed.IndexedConsumer;
import unnamed.CaseFunction;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.ModuleInvoker;
import io.reactivex.Observable;
import unnamed.PresenterIndexedMapper;

public final class ScanDocumentResultAction implements Function1 {
   public final int action;
   public final ScanDocumentResultPM presenter;

   public ScanDocumentResultAction(ScanDocumentResultPM presenter, int action) {
      this.action = action;
      this.presenter = presenter;
   }

   // action 0 builds the back action chain, any other value the continue action chain
   @Override
   public final Object invoke(Object o) {
      Observable observable = (Observable)o;
      switch (this.action) {
         case 0: {
            Intrinsics.checkNotNullParameter(observable, "$this$action");
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Observable throttled = observable.throttleFirst(300L, unit);
            ModuleInvoker invoker = new ModuleInvoker(15);
            CaseFunction function = new CaseFunction(16, invoker);
            // The back chain maps through a function that is not given the presenter; only
            // sendMessage ties it to the presenter.
            Observable mapped = new ObservableMap<>(throttled, function);
            ScanDocumentResultPM$backAction$1$2 sendMessage = new ScanDocumentResultPM$backAction$1$2(1, this.presenter,
                  ScanDocumentResultPM.class, "sendMessage",
                  "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
            return mapped.doOnNext(new IndexedConsumer(0, sendMessage));
         }
         default: {
            Intrinsics.checkNotNullParameter(observable, "$this$action");
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Observable throttled = observable.throttleFirst(300L, unit);
            ScanDocumentResultPM presenter = this.presenter;
            PresenterIndexedMapper firstMapper = new PresenterIndexedMapper(presenter, 0);
            CaseFunction firstFunction = new CaseFunction(12, firstMapper);
            // The first of three PresenterIndexedMapper steps, each created from the same
            // presenter with index 0, 1 or 2 and placed at a different stage of the chain.
            ObservableMap mapped = new ObservableMap<>(throttled, firstFunction);
            PresenterIndexedMapper filterMapper = new PresenterIndexedMapper(presenter, 1);
            CaseFunction filterFunction = new CaseFunction(13, filterMapper);
            // Items for which the filter function returns false stop here and never reach the
            // Single step or sendMessage.
            ObservableFilter filtered = new ObservableFilter<>(mapped, filterFunction);
            PresenterIndexedMapper singleMapper = new PresenterIndexedMapper(presenter, 2);
            CaseFunction singleFunction = new CaseFunction(14, singleMapper);
            // Each remaining item is turned into a Single, and the results are emitted as they
            // succeed; with delayErrors false, an error from any Single ends the whole stream
            // immediately, so later clicks on that subscription are not handled.
            ObservableFlatMapSingle single = new ObservableFlatMapSingle<>(filtered, singleFunction, false);
            ModuleInvoker invoker = new ModuleInvoker(14);
            CaseFunction resultFunction = new CaseFunction(15, invoker);
            // The final map runs on each Single's success value, and the mapped value is what gets
            // passed to sendMessage.
            Observable result = new ObservableMap<>(single, resultFunction);
            ScanDocumentResultPM$continueAction$1$5 sendMessage = new ScanDocumentResultPM$continueAction$1$5(1, presenter,
                  ScanDocumentResultPM.class, "sendMessage",
                  "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
            return result.doOnNext(new ConsumerAdapter3(29, sendMessage));
         }
      }
   }
}
