/*
 * Stores a remote configuration entity through a resolver for the configuration repository, as a
 * Completable on the default dispatcher. SaveRemoteConfigurationBlock receives this use case and
 * the entity, and does the work when subscribed.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import com.cyrabex.samoz.samozan.domain.usecase.internal.RemoteConfigurationRepositoryResolver;

import io.reactivex.internal.operators.completable.CompletableCreate;

import unnamed.BaseEntity;
import kotlinx.coroutines.rx2.RxCompletableKt;
import unnamed.DispatcherProvider;

public final class SaveRemoteConfigurationUseCase {
    public final RemoteConfigurationRepositoryResolver remoteConfigurationResolver;
    public final DispatcherProvider dispatcherProvider;

    public SaveRemoteConfigurationUseCase(RemoteConfigurationRepositoryResolver remoteConfigurationResolver, DispatcherProvider dispatcherProvider) {
        this.remoteConfigurationResolver = remoteConfigurationResolver;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * configuration has no null check, so a null entity reaches the block, and any exception there
     * surfaces as onError.
     */
    public final io.reactivex.Completable saveRemoteConfiguration(BaseEntity configuration) {
        // configuration is not passed through VI.f first.
        return RxCompletableKt.rxCompletable(dispatcherProvider.getDefault(), (scope, continuation) -> new SaveRemoteConfigurationBlock(this, configuration).invoke(continuation));
    }
}
