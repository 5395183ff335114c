/*
 * Loads partner permissions as an RxJava Completable by passing this instance, with its
 * DataSource4 repository, to LoadPartnersPermissionsExecuteKt.execute on the dispatcher's default
 * context. ApprovePartnerRequest works over the same repository type.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import kotlinx.coroutines.rx2.RxCompletableKt;
import unnamed.DataSource4;
import unnamed.DispatcherProvider;

public final class LoadPartnersPermissions {
    public final DispatcherProvider dispatcher;
    public final DataSource4 partnerRepository;

    public LoadPartnersPermissions(DataSource4 partnerRepository,  DispatcherProvider dispatcher) {
        this.partnerRepository = partnerRepository;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Completable execute() {
        return RxCompletableKt.rxCompletable(dispatcher.getDefault(), (scope, continuation) -> LoadPartnersPermissionsExecuteKt.execute(this, continuation));
    }
}
