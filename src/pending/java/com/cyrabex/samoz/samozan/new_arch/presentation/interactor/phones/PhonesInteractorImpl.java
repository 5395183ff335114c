/*
 * Adapts phone operations on the remote data source into Rx types that run on the default
 * dispatcher. Listing phones yields a Single, while deleting a phone or marking it favorite yields
 * a Completable that signals only completion or error. Each method passes this instance, and the
 * phone id where needed, to a coroutine block object, and nothing runs until the result is
 * subscribed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.phones;

import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.DispatcherProvider;
import kotlinx.coroutines.rx2.RxCompletableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.PhonesInteractor;
import unnamed.RemoteDataSource;

public final class PhonesInteractorImpl implements PhonesInteractor {

  public final RemoteDataSource api;

  public final DispatcherProvider dispatchers;

  public PhonesInteractorImpl(
      RemoteDataSource api,
      DispatcherProvider dispatchers
  ) {
    this.api = api;
    this.dispatchers = dispatchers;
  }

  @Override
  public final io.reactivex.Single getPhones() {
    return RxSingleKt.rxSingle(dispatchers.getDefault(),
        new PhonesInteractor$getPhones$1(this, null));
  }

  @Override
  public final io.reactivex.Completable deletePhone(String phoneId) {
    // A null id fails here at the call, not later as an error inside the Completable.
    Intrinsics.checkNotNullParameter(phoneId, "phoneId");
    return RxCompletableKt.rxCompletable(dispatchers.getDefault(),
        new PhonesInteractor$deletePhone$1(this, phoneId, null));
  }

  @Override
  public final io.reactivex.Completable makePhoneFavorite(String phoneId) {
    Intrinsics.checkNotNullParameter(phoneId, "phoneId");
    return RxCompletableKt.rxCompletable(dispatchers.getDefault(),
        new PhonesInteractor$makePhoneFavorite$1(this, phoneId, null));
  }
}
