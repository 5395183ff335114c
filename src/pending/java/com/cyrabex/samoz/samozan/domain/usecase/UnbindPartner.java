package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import unnamed.CompletableFactory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DispatcherProvider;
import unnamed.DataSource4;

public final class UnbindPartner {

    public final DataSource4 partnerStore;
    public final DispatcherProvider dispatchers;

    public UnbindPartner(DataSource4 partnerStore, DispatcherProvider dispatchers) {
        this.partnerStore = partnerStore;
        this.dispatchers = dispatchers;
    }


    public final io.reactivex.Completable execute(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        // A null code throws at call time, not through onError. The result signals only completion
        // or failure.
        return CompletableFactory.rxCompletable(this.dispatchers.getDefault(), new UnbindPartnerUseCase$invoke$1(this, code, null));
    }
}
