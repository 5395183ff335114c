/*
 * Exposes tax and payment queries as RxJava Singles. Each method wraps a new coroutine block,
 * built with this instance and its arguments, in rxSingle. No work starts until a subscriber
 * subscribes, and each subscription runs the block again.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxes;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.DispatcherProvider;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.PaymentRepository2;
import unnamed.RemoteSource2;

/**
 * Tax and payment queries. Every method hands its work to the default dispatcher from the injected
 * provider.
 */
public final class TaxesInteractorImpl implements PaymentRepository2 {

  /**
   * Fixed at construction; every block receives this instance, so it can reach this field.
   */
  public final RemoteSource2 api;

  public final DispatcherProvider dispatchers;

  public TaxesInteractorImpl(
      RemoteSource2 api,
      DispatcherProvider dispatchers
  ) {
    this.api = api;
    this.dispatchers = dispatchers;
  }

  @Override
  public final io.reactivex.Single getPaymentHistoryEns() {
    return RxSingleKt.rxSingle(dispatchers.getDefault(),
        new TaxesInteractorImpl$getEnsPaymentHistory$1(this, null));
  }

  @Override
  public final io.reactivex.Single getAccrualsHistory(String ens) {
    // ens is captured in the block at call time, so every subscription to the returned Single uses
    // that same value.
    return RxSingleKt.rxSingle(dispatchers.getDefault(),
        new TaxesInteractorImpl$getAccrualsHistory$1(this, ens, null));
  }

  @Override
  public final io.reactivex.Single getStoredTotalTaxes() {
    return RxSingleKt.rxSingle(dispatchers.getDefault(),
        new TaxesInteractorImpl$getStoredTotalTaxes$1(this, null));
  }

  @Override
  public final io.reactivex.Single getTotalTaxes() {
    return RxSingleKt.rxSingle(dispatchers.getDefault(),
        new TaxesInteractorImpl$getTotalTaxes$1(this, null));
  }

  /**
   * period and getFromStorage are both forwarded as given; this method neither validates nor
   * changes them.
   */
  @Override
  public final io.reactivex.Single getPaymentHistory(String period,
      boolean getFromStorage) {
    return RxSingleKt.rxSingle(dispatchers.getDefault(),
        new TaxesInteractorImpl$getPaymentHistory$1(this, period, getFromStorage, null));
  }
}
