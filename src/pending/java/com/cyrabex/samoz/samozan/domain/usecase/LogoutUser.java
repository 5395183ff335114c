/*
 * Builds the logout result as an RxJava Observable from a coroutine Flow. execute takes the
 * session events Flow and a LogoutUserUseCase$invoke$1 block over this instance, joins them in a
 * ParameterizedFlow, and converts that to an Observable on the dispatcher's default context.
 * Through the instance, the block can reach all four collaborators.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.observable.ObservableCreate;

import unnamed.DispatcherProvider;
import unnamed.DossRepository;
import unnamed.OperationRemote;
import unnamed.PaymentSettingsRepository;
import unnamed.SessionController;
import kotlinx.coroutines.rx2.RxConvertKt;

public final class LogoutUser {
    public final SessionController sessionRepository;
    public final DossRepository cacheCleaner;
    public final OperationRemote notificationGateway;
    public final PaymentSettingsRepository pinCodeStorage;
    public final DispatcherProvider dispatcher;

    public LogoutUser(SessionController sessionRepository,
                      DossRepository cacheCleaner,
                      PaymentSettingsRepository pinCodeStorage,
                      OperationRemote notificationGateway,
                      DispatcherProvider dispatcher) {
        this.sessionRepository = sessionRepository;
        this.cacheCleaner = cacheCleaner;
        this.pinCodeStorage = pinCodeStorage;
        this.notificationGateway = notificationGateway;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Observable execute() {
        // The events Flow is fetched as soon as execute is called, while asObservable collects it
        // only on subscription, once for each subscriber.
        kotlinx.coroutines.flow.Flow events = sessionRepository.events();
        LogoutUserUseCase$invoke$1 block = new LogoutUserUseCase$invoke$1(this, null);
        return RxConvertKt.asObservable(new ParameterizedFlow(events, block, 1), dispatcher.getDefault());
    }
}
