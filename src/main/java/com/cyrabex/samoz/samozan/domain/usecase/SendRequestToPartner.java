/*
 * Sends a request to a partner as a Completable. Inside a coroutine on the getDefault()
 * dispatcher, it delegates to a top-level execute function with this instance and the code.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import kotlinx.coroutines.rx2.RxCompletableKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DispatcherProvider;
import unnamed.DataSource4;

public final class SendRequestToPartner {

    public final DataSource4 partnerStore;
    public final DispatcherProvider dispatchers;

    public SendRequestToPartner(DataSource4 partnerStore, DispatcherProvider dispatchers) {
        this.partnerStore = partnerStore;
        this.dispatchers = dispatchers;
    }

    public final io.reactivex.Completable execute(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        // The Completable finishes once that function returns, and errors if it throws.
        return RxCompletableKt.rxCompletable(this.dispatchers.getDefault(), (scope, continuation) -> SendRequestToPartnerKt.execute(this, code, continuation));
    }
}
