/*
 * Assembles a presenter-bound pipeline. Each upstream item first triggers a side-effect action and
 * is then filtered and mapped. Next it passes through two successive flatMapSingle steps whose
 * Singles come from actions holding the presenter, and it is mapped into a message for
 * sendMessage. A last presenter-bound consumer finishes the chain. Only the first side effect sees
 * every item; the later stages see only items that pass the filter.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.face.analyze;

import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;

import unnamed.ActionConsumer;
import unnamed.ActionInvoker;
import unnamed.AnalyzeFaceAction;
import unnamed.ConsumerAdapter2;
import unnamed.IdDispatchConsumer;
import unnamed.LambdaAdapter;
import unnamed.MapperAdapter;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

public final class AnalyzeFaceLivenessAction implements Function1 {
   public final AnalyzeFacePM presenter;

   public AnalyzeFaceLivenessAction(AnalyzeFacePM presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object o) {
      Observable source = (Observable) o;
      Intrinsics.checkNotNullParameter(source, "$this$action");
      Observable distinct = source.i();
      AnalyzeFacePM presenter;
      AnalyzeFaceAction firstAction = new AnalyzeFaceAction(presenter = this.presenter, 0);
      ActionConsumer consumer = new ActionConsumer(25, firstAction);
      io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
      io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
      // doOnNext runs the first presenter action on each item, including items that the next
      // filter drops.
      Observable tapped = distinct.doOnNext(consumer);
      ActionInvoker filterInvoker = new ActionInvoker(9);
      LambdaAdapter filterAdapter = new LambdaAdapter(5, filterInvoker);
      // Items rejected here never reach the Single stages or sendMessage.
      ObservableFilter filtered = new ObservableFilter<>(tapped, filterAdapter);
      ActionInvoker mapInvoker = new ActionInvoker(10);
      MapperAdapter mapMapper = new MapperAdapter(10, mapInvoker);
      ObservableMap mapped = new ObservableMap<>(filtered, mapMapper);
      AnalyzeFaceAction secondAction = new AnalyzeFaceAction(presenter, 2);
      MapperAdapter secondMapper = new MapperAdapter(11, secondAction);
      // flatMapSingle subscribes to one Single per item and merges their results as they complete,
      // so output order can differ from input order.
      ObservableFlatMapSingle single = new ObservableFlatMapSingle<>(mapped, secondMapper);
      AnalyzeFaceAction thirdAction = new AnalyzeFaceAction(presenter, 3);
      MapperAdapter thirdMapper = new MapperAdapter(12, thirdAction);
      // The second stage consumes the first stage's results, so for a given item its second Single
      // starts only after its first Single succeeds.
      ObservableFlatMapSingle nextSingle = new ObservableFlatMapSingle<>(single, thirdMapper);
      ActionInvoker resultInvoker = new ActionInvoker(8);
      LambdaAdapter resultAdapter = new LambdaAdapter(4, resultInvoker);
      Observable result = new ObservableMap<>(nextSingle, resultAdapter);
      AnalyzeFacePM$processLivenessStateAction$1$7 send = new AnalyzeFacePM$processLivenessStateAction$1$7(1, presenter, AnalyzeFacePM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
      // The message is sent as a side effect and is still emitted for the final stage.
      Observable sent = result.doOnNext(new ConsumerAdapter2(13, send));
      AnalyzeFaceAction lastAction = new AnalyzeFaceAction(presenter, 1);
      return sent.l(new IdDispatchConsumer(21, lastAction));
   }
}
