/*
 * A no-argument function that, on each invoke, builds a fresh cold Single running the interactor's
 * tax payer coroutine block on that interactor's default dispatcher.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.rx2.RxSingleKt;

public final class TaxPayerRequest implements Function0 {
  public final DefaultTaxPayerInteractor interactor;

  public TaxPayerRequest(DefaultTaxPayerInteractor interactor) {
    this.interactor = interactor;
  }

  @Override
  public final Object invoke() {
    DefaultTaxPayerInteractor interactor = this.interactor;
    // The dispatcher is read from the interactor at every invoke, not captured when this object is
    // made.
    return RxSingleKt.rxSingle(interactor.dispatchers.getDefault(),
        new DefaultTaxPayerInteractor$getTaxPayer$2$1(interactor, null));
  }
}
