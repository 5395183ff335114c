/*
 * Builds the acquirer connect-link request as a lazy Rx Single whose coroutine runs on the default
 * dispatcher, with this interactor and the three arguments handed to it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirerConnect;

import com.cyrabex.samoz.samozan.data.server.response.BankAccountSbpInfoResponse;
import com.cyrabex.samoz.samozan.data.server.response.BankAccountTypeResponse;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.BankAccountSbpRepository;
import unnamed.BankAccountSbpRequestFactory;
import unnamed.DispatcherProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.rx2.RxSingleKt;
public final class AcquirerConnectInteractor implements BankAccountSbpRequestFactory {
    public final BankAccountSbpRepository repository;
    public final DispatcherProvider dispatchers;

    public AcquirerConnectInteractor(
        BankAccountSbpRepository repository,
        DispatcherProvider dispatchers
    ) {
        this.repository = repository;
        this.dispatchers = dispatchers;
    }

    @Override
    public final io.reactivex.Single create(String acquirerId, BankAccountTypeResponse bankAccountType, BankAccountSbpInfoResponse bankAccountSbpInfo) {
        // Only acquirerId and bankAccountType are checked, and a null in either throws at call
        // time, before any Single exists; a null bankAccountSbpInfo is passed on unchecked.
        Intrinsics.checkNotNullParameter(acquirerId, "acquirerId");
        Intrinsics.checkNotNullParameter(bankAccountType, "bankAccountType");
        // No request starts here, and each subscriber gets its own run, so subscribing twice sends
        // it twice.
        return RxSingleKt.rxSingle(dispatchers.getDefault(), new AcquirerConnectInteractor$getAcquirerConnectLink$1(this, acquirerId, bankAccountType, bankAccountSbpInfo, null));
    }
}
