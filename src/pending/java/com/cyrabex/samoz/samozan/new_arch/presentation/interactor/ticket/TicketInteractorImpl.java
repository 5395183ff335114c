package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.ticket;

import com.cyrabex.samoz.samozan.new_arch.data.TicketType;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.ArrayList;

import unnamed.DispatcherProvider;
import unnamed.FileStore;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemStore;
import kotlinx.coroutines.rx2.RxConvertKt;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.OperationRepository;
import unnamed.TicketInteractor;

/**
 * Ticket operations. Requests run on the default dispatcher, and there is one shared stream of
 * ticket updates.
 */
public final class TicketInteractorImpl implements TicketInteractor {

  public final OperationRepository api;

  public final FileStore ticketStorage;

  public final ItemStore messageRepository;

  public final DispatcherProvider dispatchers;

  public final io.reactivex.Observable ticketsStream;

  public TicketInteractorImpl(
      OperationRepository api,
      FileStore ticketStorage,
      ItemStore messageRepository,
      DispatcherProvider dispatchers
  ) {
    this.api = api;
    this.ticketStorage = ticketStorage;
    this.messageRepository = messageRepository;
    this.dispatchers = dispatchers;
    // The update stream is built once here from the constructor arguments, so every observeUpdates
    // caller gets the same instance.
    ticketsStream = RxConvertKt.asObservable(api.ticketUpdates(), dispatchers.getDefault());
  }

  @Override
  public final io.reactivex.Observable observeUpdates() {
    // This returns the shared stream created in the constructor rather than building a new one per
    // call.
    return this.ticketsStream;
  }

  @Override
  public final io.reactivex.Single getTicketInfo(long ticketId, TicketType type) {
    // type is required and a null fails here. ticketId is a primitive and needs no check.
    Intrinsics.checkNotNullParameter(type, "type");
    return RxSingleKt.rxSingle(this.dispatchers.getDefault(),
        new TicketInteractorImpl$getTicketInfo$1(type, this, ticketId, null));
  }

  @Override
  public final io.reactivex.Single getTickets() {
    return RxSingleKt.rxSingle(this.dispatchers.getDefault(),
        new TicketInteractorImpl$getTickets$1(this, null));
  }

  @Override
  public final io.reactivex.Single answerForTicket(long ticketId, TicketType type, String answer,
      ArrayList fileIds) {
    // Only type is guarded. answer and fileIds are passed on without a null check.
    Intrinsics.checkNotNullParameter(type, "type");
    return RxSingleKt.rxSingle(this.dispatchers.getDefault(),
        new TicketInteractorImpl$answerForTicket$1(type, this, ticketId, answer, fileIds, null));
  }

  @Override
  public final io.reactivex.Single getFileForTicketMessage(long ticketId, TicketType type, long contId,
      long fileId) {
    // contId and fileId are forwarded as given, together with ticketId and type.
    Intrinsics.checkNotNullParameter(type, "type");
    return RxSingleKt.rxSingle(this.dispatchers.getDefault(),
        new TicketInteractorImpl$getFileForTicketMessage$1(type, this, ticketId, contId, fileId, null));
  }
}
