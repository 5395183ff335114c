/*
 * Exposes ticket operations to Rx callers by wrapping suspend helper functions in cold Singles
 * that run on the default dispatcher, plus one shared Observable of updates built at construction.
 * Each request method checks its type argument and then hands this instance and its arguments to a
 * separate suspend function, which can reach the injected sources through that instance. Nothing
 * runs until a returned Single is subscribed, and each new subscription runs its suspend function
 * again.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.ticket;

import com.cyrabex.samoz.samozan.new_arch.data.TicketType;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.ArrayList;

import unnamed.DispatcherProvider;
import unnamed.FileStore;
import kotlin.jvm.internal.Intrinsics;
import com.cyrabex.samoz.samozan.new_arch.domain.messages.IMessagesRepository;
import kotlinx.coroutines.rx2.RxConvertKt;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.TicketsSource;
import unnamed.TicketInteractor;

public final class TicketInteractorImpl implements TicketInteractor {

  public final TicketsSource api;

  public final FileStore ticketStorage;

  public final IMessagesRepository messageRepository;

  public final DispatcherProvider dispatchers;

  public final io.reactivex.Observable ticketsStream;

  public TicketInteractorImpl(
      TicketsSource api,
      FileStore ticketStorage,
      IMessagesRepository messageRepository,
      DispatcherProvider dispatchers
  ) {
    this.api = api;
    this.ticketStorage = ticketStorage;
    this.messageRepository = messageRepository;
    this.dispatchers = dispatchers;
    // Built once here rather than per call, so every call to observeUpdates returns this same
    // Observable instance, tied to the default dispatcher.
    ticketsStream = RxConvertKt.asObservable(api.getOperations(), dispatchers.getDefault());
  }

  @Override
  public final io.reactivex.Observable observeUpdates() {
    return this.ticketsStream;
  }

  @Override
  public final io.reactivex.Single getTicketInfo(long ticketId, TicketType type) {
    Intrinsics.checkNotNullParameter(type, "type");
    return RxSingleKt.rxSingle(this.dispatchers.getDefault(),
        (scope, continuation) -> TicketInteractorImplGetTicketInfo1Kt.getTicketInfoSuspend(this, type, ticketId, continuation));
  }

  @Override
  public final io.reactivex.Single getTickets() {
    return RxSingleKt.rxSingle(this.dispatchers.getDefault(),
        (scope, continuation) -> TicketInteractorImplGetTickets1Kt.getTicketsSuspend(this, continuation));
  }

  @Override
  public final io.reactivex.Single answerForTicket(long ticketId, TicketType type, String answer,
      ArrayList fileIds) {
    Intrinsics.checkNotNullParameter(type, "type");
    return RxSingleKt.rxSingle(this.dispatchers.getDefault(),
        (scope, continuation) -> TicketInteractorImplAnswerForTicket1Kt.answerForTicketSuspend(this, type, ticketId, answer, fileIds, continuation));
  }

  @Override
  public final io.reactivex.Single getFileForTicketMessage(long ticketId, TicketType type, long contId,
      long fileId) {
    Intrinsics.checkNotNullParameter(type, "type");
    return RxSingleKt.rxSingle(this.dispatchers.getDefault(),
        (scope, continuation) -> TicketInteractorImplGetFileForTicketMessage1Kt.getFileForTicketMessageSuspend(this, type, ticketId, contId, fileId, continuation));
  }
}
