/*
 * Fetches one partner by code as a Single. When subscribed, it runs a use case built on the
 * partner store inside a coroutine on the getDefault() dispatcher.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlinx.coroutines.rx2.RxSingleKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DispatcherProvider;
import unnamed.DataSource4;

public final class GetPartner {


    public final DataSource4 partnerStore;
    public final DispatcherProvider dispatchers;

    public GetPartner(DataSource4 partnerStore, DispatcherProvider dispatchers) {
        this.partnerStore = partnerStore;
        this.dispatchers = dispatchers;
    }


    public final io.reactivex.Single execute(String code) {
        // A null code throws here, synchronously, instead of reaching the Single as an error.
        Intrinsics.checkNotNullParameter(code, "code");
        return RxSingleKt.rxSingle(this.dispatchers.getDefault(), (scope, continuation) -> new GetPartnerUseCase(partnerStore).invoke(code, continuation));
    }

}
