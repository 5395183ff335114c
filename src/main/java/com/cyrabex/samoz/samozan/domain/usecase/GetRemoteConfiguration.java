/*
 * Reads remote configuration for a model class through GetRemoteConfigurationUseCase over
 * configResolver and returns it as a raw RxJava Single. The Class argument is passed to invoke
 * unchecked. The work runs on the dispatcher's default context for each subscription.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import com.cyrabex.samoz.samozan.domain.usecase.internal.RemoteConfigurationRepositoryResolver;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.DispatcherProvider;
import kotlinx.coroutines.rx2.RxSingleKt;
public final class GetRemoteConfiguration {
    public final DispatcherProvider dispatcher;
    public final RemoteConfigurationRepositoryResolver configResolver;

    public GetRemoteConfiguration(RemoteConfigurationRepositoryResolver configResolver, DispatcherProvider dispatcher) {
        this.configResolver = configResolver;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Single execute(Class model) {
        return RxSingleKt.rxSingle(dispatcher.getDefault(), (scope, continuation) -> new GetRemoteConfigurationUseCase(configResolver).invoke(model, continuation));
    }
}
