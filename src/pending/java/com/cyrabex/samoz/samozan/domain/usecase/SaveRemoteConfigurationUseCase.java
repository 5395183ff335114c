package com.cyrabex.samoz.samozan.domain.usecase;

import com.cyrabex.samoz.samozan.domain.usecase.internal.RemoteConfigurationRepositoryResolver;

import io.reactivex.internal.operators.completable.CompletableCreate;

import unnamed.RemoteConfiguration;
import kotlinx.coroutines.rx2.RxCompletableKt;
import unnamed.DispatcherProvider;

public final class SaveRemoteConfigurationUseCase {
    public final RemoteConfigurationRepositoryResolver remoteConfigurationResolver;
    public final DispatcherProvider dispatcherProvider;

    public SaveRemoteConfigurationUseCase(RemoteConfigurationRepositoryResolver remoteConfigurationResolver, DispatcherProvider dispatcherProvider) {
        this.remoteConfigurationResolver = remoteConfigurationResolver;
        this.dispatcherProvider = dispatcherProvider;
    }

    public final io.reactivex.Completable saveRemoteConfiguration(RemoteConfiguration configuration) {
        // Unlike the other use cases here, this hands getScope() rather than getDefault() to
        // G60.a. configuration is also not passed through VI.f first.
        return RxCompletableKt.rxCompletable(dispatcherProvider.getScope(), new SaveRemoteConfigurationUseCase$invoke$1(this, configuration, null));
    }
}
