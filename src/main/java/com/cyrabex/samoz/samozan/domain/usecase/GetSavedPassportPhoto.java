/*
 * Reads the stored passport photo path as an RxJava Maybe on the dispatcher's default context.
 * Because rxMaybe completes empty when its block returns null, a missing path yields no value
 * rather than an error.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.maybe.MaybeCreate;

import unnamed.DispatcherProvider;
import unnamed.RegistrationStore;
import kotlinx.coroutines.rx2.RxMaybeKt;
public final class GetSavedPassportPhoto {

    public final DispatcherProvider dispatcher;
    public final RegistrationStore photoRepository;

    public GetSavedPassportPhoto(RegistrationStore photoRepository, DispatcherProvider dispatcher) {
        this.photoRepository = photoRepository;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Maybe<String> execute() {
        return RxMaybeKt.rxMaybe(dispatcher.getDefault(), (scope, continuation) -> photoRepository.getPassportPhotoPath(continuation));
    }
}
