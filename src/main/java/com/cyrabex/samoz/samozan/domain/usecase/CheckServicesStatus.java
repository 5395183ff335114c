/*
 * Queries service status through CheckServicesStatusUseCase over servicesGateway and emits its
 * result as an RxJava Single. The coroutine runs on the dispatcher's default context and starts
 * again for every subscription.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.DispatcherProvider;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.ViewModelHost;

public final class CheckServicesStatus {
    public final DispatcherProvider dispatcher;
    public final ViewModelHost servicesGateway;

    public CheckServicesStatus(ViewModelHost servicesGateway, DispatcherProvider dispatcher) {
        this.servicesGateway = servicesGateway;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Single execute() {
        return RxSingleKt.rxSingle(dispatcher.getDefault(), (scope, continuation) -> new CheckServicesStatusUseCase(servicesGateway).invoke(continuation));
    }
}
