package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.ConfigRepository;
import unnamed.DispatcherProvider;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.SuspendRunnable;

public final class InitializePassportRegistrationFeature {
    public final SuspendRunnable featureGateway;
    public final DispatcherProvider dispatcher;
    public final ConfigRepository configRepository;


    /**
     * configRepository is the second argument, although it is declared last among the fields.
     */
    public InitializePassportRegistrationFeature(SuspendRunnable featureGateway,
                                                 ConfigRepository configRepository,
                                                 DispatcherProvider dispatcher) {
        this.featureGateway = featureGateway;
        this.configRepository = configRepository;
        this.dispatcher = dispatcher;
    }

    /**
     * The block runs on each subscription, so subscribing twice runs it twice.
     */
    public io.reactivex.Single execute() {
        return RxSingleKt.rxSingle(dispatcher.getDefault(), new InitializePassportRegistrationFeatureUseCase$invoke$1(this, null));
    }
}
