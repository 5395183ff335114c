package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages;

import me.soldavio.rxpm.PresentationModel;

import unnamed.ActionConsumer;
import unnamed.EmptyDisposable2;
import unnamed.FilteredObservable;
import unnamed.MapObservable;
import unnamed.MappingFunction;
import unnamed.MessagesHandler;
import unnamed.MessagesMapper;
import unnamed.Observable2;
import unnamed.ParameterChecks;
import kotlin.jvm.functions.Function1;
import unnamed.ValueConsumer;

/**
 * Wires the tab selection stream into the selectedTab state of MessagesPM.
 */
public final class MessagesTabActions implements Function1 {
   public final MessagesPM presentationModel;

   public MessagesTabActions(MessagesPM presentationModel) {
      this.presentationModel = presentationModel;
   }

   @Override
   public final Object invoke(Object receiver) {
      Observable2 it = (Observable2) receiver;
      ParameterChecks.checkNotNullParameter(it, "$this$action");
      MessagesPM presentationModel = this.presentationModel;
      // There is no throttle here: every selection is mapped, then filtered, before it can reach
      // selectedTab.
      MapObservable map = new MapObservable<>(it, new MappingFunction(28, new MessagesMapper(presentationModel, 2)));
      // Values this predicate rejects never update selectedTab, though the mapping has already run
      // for them.
      Observable2 filter = new FilteredObservable<>(map,
            new MappingFunction(29, new MessagesHandler(presentationModel, 2)));
      MessagesPM$tabSelection$1$3 tabConsumer = new MessagesPM$tabSelection$1$3(1,
            PresentationModel.D(presentationModel.selectedTab), ValueConsumer.class, "accept",
            "accept(Ljava/lang/Object;)V", 0);
      return filter.doOnEach(new ActionConsumer(15, tabConsumer),
            EmptyDisposable2.ERROR_CONSUMER, EmptyDisposable2.EMPTY_ACTION);
   }
}
