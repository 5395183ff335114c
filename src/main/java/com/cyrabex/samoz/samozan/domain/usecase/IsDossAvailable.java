/*
 * Decides whether Doss is available and emits the answer as a raw RxJava Single.
 * IsDossAvailableExecuteKt.execute receives this instance, and with it dossGateway, a Collector2
 * of DossConfiguration. It runs on the dispatcher's default context once per subscription.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.DispatcherProvider;
import unnamed.Collector2;
import unnamed.DossConfiguration;
import kotlinx.coroutines.rx2.RxSingleKt;
public final class IsDossAvailable {
    public final DispatcherProvider dispatcher;
    public final Collector2<DossConfiguration> dossGateway;

    public IsDossAvailable(Collector2<DossConfiguration> dossGateway, DispatcherProvider dispatcher) {
        this.dossGateway = dossGateway;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Single execute() {
        return RxSingleKt.rxSingle(dispatcher.getDefault(), (scope, continuation) -> IsDossAvailableExecuteKt.execute(this, continuation));
    }
}
