/*
 * Fetches order data for a given tax regime as a Single. Each time it is subscribed, it creates a
 * use case over the tax regime store inside a coroutine on the getDefault() dispatcher.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlinx.coroutines.rx2.RxSingleKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DispatcherProvider;
import unnamed.TaxRegimeStore;

public final class GetOtherTaxRegimeOrder {

    public final DispatcherProvider dispatchers;
    public final TaxRegimeStore taxRegimeStore;

    /**
     * Dispatchers is the first argument here, so the argument order differs from GetPartner and
     * similar classes.
     */
    public GetOtherTaxRegimeOrder(DispatcherProvider dispatchers, TaxRegimeStore taxRegimeStore) {
        this.dispatchers = dispatchers;
        this.taxRegimeStore = taxRegimeStore;
    }


    public final io.reactivex.Single execute(OnlineBanner.OtherTaxModeTermination.Regime regime) {
        // A null regime fails right away at call time rather than through the Single.
        Intrinsics.checkNotNullParameter(regime, "regime");
        return RxSingleKt.rxSingle(this.dispatchers.getDefault(), (scope, continuation) -> new GetOtherTaxRegimeOrderUseCase(this.taxRegimeStore).invoke(regime, continuation));
    }
}
