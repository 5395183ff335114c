package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import java.util.ArrayList;

import unnamed.CompletableFactory;
import unnamed.DataSource4;
import unnamed.DispatcherProvider;

public final class ApprovePartnerRequest {

    public final DispatcherProvider dispatcher;
    public final DataSource4 partnerRepository;

    public ApprovePartnerRequest(DataSource4 partnerRepository, DispatcherProvider dispatcher) {
        this.partnerRepository = partnerRepository;
        this.dispatcher = dispatcher;
    }

    /**
     * Neither argument gets a VI.f call here. The list reference goes straight to the block's
     * constructor, and the work runs only on subscription to the Completable.
     */
    public io.reactivex.Completable execute(long incomingPartnershipId, ArrayList partnerPermissions) {
        return CompletableFactory.createCompletable(dispatcher.getDefault(), new AproovePartnerRequestUseCase$invoke$1(this, incomingPartnershipId, partnerPermissions, null));
    }
}
