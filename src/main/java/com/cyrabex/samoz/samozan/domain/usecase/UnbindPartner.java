/*
 * Unbinds a partner by code as a Completable. When subscribed, it delegates to a top-level execute
 * function with this instance and the code on the getDefault() dispatcher.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import kotlinx.coroutines.rx2.RxCompletableKt;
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
        // A null code is rejected synchronously, before any Completable is returned.
        Intrinsics.checkNotNullParameter(code, "code");
        return RxCompletableKt.rxCompletable(this.dispatchers.getDefault(), (scope, continuation) -> UnbindPartnerKt.execute(this, code, continuation));
    }
}
