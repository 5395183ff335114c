package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.maybe.MaybeCreate;

import unnamed.DispatcherProvider;
import unnamed.RegistrationStore;
import unnamed.RxMaybes;

public final class GetSavedPassportPhoto {

    public final DispatcherProvider dispatcher;
    public final RegistrationStore photoRepository;

    public GetSavedPassportPhoto(RegistrationStore photoRepository, DispatcherProvider dispatcher) {
        this.photoRepository = photoRepository;
        this.dispatcher = dispatcher;
    }

    /**
     * Returns a Maybe, not a Single, so subscribers should handle completion with no value as well
     * as success and error.
     */
    public MaybeCreate execute() {
        return RxMaybes.createMaybe(dispatcher.getDefault(), new GetSavedPassportPhotoUseCase$invoke$1(this, null));
    }
}
