/*
 * Offers connectable partners in two ways: a live Observable built once from the partner store's
 * item stream, and a one-shot Single computed by a fresh invoke helper on each subscription. Both
 * run on the dispatcher from getDefault().
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.single.SingleCreate;

import kotlinx.coroutines.rx2.RxConvertKt;
import kotlinx.coroutines.rx2.RxSingleKt;
import unnamed.DispatcherProvider;
import unnamed.DataSource4;
import unnamed.PartnerDetailView;
import java.util.List;

public final class GetConnectablePartners {


    public final DataSource4 partnerStore;
    public final DispatcherProvider dispatchers;
    public final io.reactivex.Observable connectablePartners;

    public GetConnectablePartners(DataSource4 partnerStore, DispatcherProvider dispatchers) {
        this.partnerStore = partnerStore;
        this.dispatchers = dispatchers;
        // This needs partnerStore assigned on the line above. observeItems() is called once here,
        // at construction, and every subscriber uses this same Observable object.
        this.connectablePartners = RxConvertKt.asObservable(this.partnerStore.observeItems(), dispatchers.getDefault());
    }

    public final io.reactivex.Single<List<PartnerDetailView>> execute() {
        return RxSingleKt.rxSingle(this.dispatchers.getDefault(), (scope, continuation) -> new GetConnectablePartnersUseCaseInvoke1(this).invoke(continuation));
    }
}
