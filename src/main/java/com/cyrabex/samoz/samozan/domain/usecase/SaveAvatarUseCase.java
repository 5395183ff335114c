/*
 * Saves an avatar given as a URI string, as a Completable on the default dispatcher.
 * SaveAvatarBlock receives this use case and the string and reaches both dependencies through the
 * public fields. Nothing runs until subscription, and each subscription builds a new block with
 * the same string.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import unnamed.FileStore;
import kotlinx.coroutines.rx2.RxCompletableKt;
import unnamed.TaxPayerRepository;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DispatcherProvider;

public final class SaveAvatarUseCase {
    public final TaxPayerRepository avatarRepository;
    public final FileStore avatarValidator;
    public final DispatcherProvider dispatcherProvider;

    public SaveAvatarUseCase(TaxPayerRepository avatarRepository, FileStore avatarValidator, DispatcherProvider dispatcherProvider) {
        this.avatarRepository = avatarRepository;
        this.avatarValidator = avatarValidator;
        this.dispatcherProvider = dispatcherProvider;
    }

    public final io.reactivex.Completable saveAvatar(String uriString) {
        // Only null is rejected, at call time; an empty or malformed URI string gets no check in
        // this class.
        Intrinsics.checkNotNullParameter(uriString, "uriString");
        return RxCompletableKt.rxCompletable(dispatcherProvider.getDefault(), (scope, continuation) -> new SaveAvatarBlock(this, uriString).invoke(continuation));
    }
}
