/*
 * Keeps the messages presentation model's selectedTab in step with tab events. Each event is
 * mapped by a MessagesMapper step and filtered by a MessagesHandler step, and every value that
 * passes is pushed to the selectedTab consumer.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages;

import me.soldavio.rxpm.PresentationModel;

import unnamed.DispatchingConsumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.MappingFunction;
import unnamed.MessagesHandler;
import unnamed.MessagesMapper;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

public final class MessagesTabActions implements Function1 {
   public final MessagesPM presentationModel;

   public MessagesTabActions(MessagesPM presentationModel) {
      this.presentationModel = presentationModel;
   }

   @Override
   public final Object invoke(Object receiver) {
      Observable it = (Observable) receiver;
      // No throttle is applied here, so every tab event reaches the mapper.
      Intrinsics.checkNotNullParameter(it, "$this$action");
      MessagesPM presentationModel = this.presentationModel;
      ObservableMap map = new ObservableMap<>(it, new MappingFunction(28, new MessagesMapper(presentationModel, 2)));
      // Items rejected by this filter never reach the selectedTab consumer.
      Observable filter = new ObservableFilter<>(map,
            new MappingFunction(29, new MessagesHandler(presentationModel, 2)));
      MessagesPM$tabSelection$1$3 tabConsumer = new MessagesPM$tabSelection$1$3(1,
            PresentationModel.D(presentationModel.selectedTab), Consumer.class, "accept",
            "accept(Ljava/lang/Object;)V", 0);
      // An accepted value is delivered to the consumer and also emitted downstream unchanged.
      return new ObservableDoOnEach<>(filter, new DispatchingConsumer(15, tabConsumer),
            Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
   }
}
