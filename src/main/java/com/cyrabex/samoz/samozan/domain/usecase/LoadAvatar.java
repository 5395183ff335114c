/*
 * Loads the avatar as an RxJava Completable that carries no value. LoadAvatarExecuteKt.execute
 * gets this instance, and through it avatarRepository and userRepository, and runs on the
 * dispatcher's default context. The Completable completes when that function returns and errors if
 * it throws.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import unnamed.TaxPayerRepository;
import kotlinx.coroutines.rx2.RxCompletableKt;
import unnamed.DispatcherProvider;
import unnamed.FileStore;

public final class LoadAvatar {
    public final TaxPayerRepository avatarRepository;
    public final DispatcherProvider dispatcher;
    public final FileStore userRepository;

    public LoadAvatar(TaxPayerRepository avatarRepository,
                      FileStore userRepository,
                      DispatcherProvider dispatcher) {
        this.avatarRepository = avatarRepository;
        this.userRepository = userRepository;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Completable execute() {
        return RxCompletableKt.rxCompletable(dispatcher.getDefault(), (scope, continuation) -> LoadAvatarExecuteKt.execute(this, continuation));
    }
}
