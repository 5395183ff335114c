/*
 * Prepares the passport registration feature and reports a Boolean through an RxJava Single.
 * execute passes this instance to InitializePassportRegistrationFeatureExecuteKt.execute, which
 * gains access to the public featureGateway and configRepository fields through it. That function
 * runs on the dispatcher's default context each time the Single is subscribed.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.AnalyticsTracker;
import unnamed.DispatcherProvider;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.SuspendRunnable;

public final class InitializePassportRegistrationFeature {
    public final SuspendRunnable featureGateway;
    public final DispatcherProvider dispatcher;
    public final AnalyticsTracker configRepository;


    public InitializePassportRegistrationFeature(SuspendRunnable featureGateway,
                                                 AnalyticsTracker configRepository,
                                                 DispatcherProvider dispatcher) {
        this.featureGateway = featureGateway;
        this.configRepository = configRepository;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Single<Boolean> execute() {
        return RxSingleKt.rxSingle(dispatcher.getDefault(), (scope, continuation) -> InitializePassportRegistrationFeatureExecuteKt.execute(this, continuation));
    }
}
