/*
 * Approves an incoming partnership request as an RxJava Completable, passing the partnership id
 * and the permission list straight to AproovePartnerRequestUseCase on the dispatcher's default
 * context.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import java.util.ArrayList;

import kotlinx.coroutines.rx2.RxCompletableKt;
import unnamed.DataSource4;
import unnamed.DispatcherProvider;

public final class ApprovePartnerRequest {

    public final DispatcherProvider dispatcher;
    public final DataSource4 partnerRepository;

    public ApprovePartnerRequest(DataSource4 partnerRepository, DispatcherProvider dispatcher) {
        this.partnerRepository = partnerRepository;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Completable execute(long incomingPartnershipId, ArrayList partnerPermissions) {
        // A new use case over partnerRepository is built inside the block, so each subscription
        // gets its own instance; the Completable completes when invoke returns and errors if it
        // throws.
        return RxCompletableKt.rxCompletable(dispatcher.getDefault(), (scope, continuation) -> new AproovePartnerRequestUseCase(partnerRepository).invoke(incomingPartnershipId, partnerPermissions, continuation));
    }
}
