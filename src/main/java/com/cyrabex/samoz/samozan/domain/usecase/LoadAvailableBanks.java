/*
 * Loads the available banks as a raw RxJava Single. LoadAvailableBanksExecuteKt.execute receives
 * this instance, and through it both bankGateway and bankRepository. It runs as a coroutine on the
 * dispatcher's default context, and each subscription runs it again.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.BankGateway;
import unnamed.DispatcherProvider;
import unnamed.ItemSource;
import kotlinx.coroutines.rx2.RxSingleKt;
public final class LoadAvailableBanks {
    public final DispatcherProvider dispatcher;
    public final BankGateway bankGateway;
    public final ItemSource bankRepository;

    public LoadAvailableBanks(BankGateway bankGateway, ItemSource bankRepository, DispatcherProvider dispatcher) {
        this.bankGateway = bankGateway;
        this.bankRepository = bankRepository;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Single execute() {
        return RxSingleKt.rxSingle(dispatcher.getDefault(), (scope, continuation) -> LoadAvailableBanksExecuteKt.execute(this, (kotlin.coroutines.Continuation) continuation));
    }
}
