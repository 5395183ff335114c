/*
 * Submits an order for a tax regime as a Single by passing this instance and the regime to a
 * top-level execute function. That function can reach both the banner repository and the tax
 * regime store held here, and it runs in a coroutine on the getDefault() dispatcher after
 * subscription.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;

import io.reactivex.internal.operators.single.SingleCreate;

import kotlinx.coroutines.rx2.RxSingleKt;
import com.cyrabex.samoz.samozan.new_arch.domain.bannersControl.IBannersRepository;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DispatcherProvider;
import unnamed.TaxRegimeStore;

public final class SubmitOtherTaxRegimeOrder {

    public final DispatcherProvider dispatchers;
    public final IBannersRepository bannerStore;
    public final TaxRegimeStore taxRegimeStore;

    public SubmitOtherTaxRegimeOrder(DispatcherProvider dispatchers, IBannersRepository bannerStore, TaxRegimeStore taxRegimeStore) {
        this.dispatchers = dispatchers;
        this.bannerStore = bannerStore;
        this.taxRegimeStore = taxRegimeStore;
    }

    public final io.reactivex.Single execute(OnlineBanner.OtherTaxModeTermination.Regime regime) {
        // A null regime fails at call time, before a Single is built.
        Intrinsics.checkNotNullParameter(regime, "regime");
        return RxSingleKt.rxSingle(this.dispatchers.getDefault(), (scope, continuation) -> SubmitOtherTaxRegimeOrderKt.execute(this, regime, continuation));
    }
}
