/*
 * Sends a connect-link request for an acquirer from a background coroutine. fetchBankAccountInfo
 * packs the acquirer id, bank account type and SBP info into one request object, then hands it to
 * a block run on the IO dispatcher that works with the injected AcquirerApi.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.acquirerConnect;

import com.cyrabex.samoz.samozan.data.server.response.BankAccountSbpInfoResponse;
import com.cyrabex.samoz.samozan.data.server.response.BankAccountTypeResponse;

import unnamed.AcquirerApi;
import unnamed.BankAccountSbpRepository;
import unnamed.ConnectLinkRequest;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import unnamed.DispatcherProvider;

public final class AcquirerConnectRepository implements BankAccountSbpRepository {
    public final AcquirerApi repository;
    public final DispatcherProvider dispatchers;

    public AcquirerConnectRepository(
        AcquirerApi repository,
        DispatcherProvider dispatchers
    ) {
        this.repository = repository;
        this.dispatchers = dispatchers;
    }

    @Override
    public final Object fetchBankAccountInfo(String acquirerId, BankAccountTypeResponse bankAccountType, BankAccountSbpInfoResponse bankAccountSbpInfo, Continuation continuation) {
        ConnectLinkRequest request = new ConnectLinkRequest(acquirerId, bankAccountType, bankAccountSbpInfo);
        // withContext suspends the caller while the block runs on the IO dispatcher; the returned
        // Object is either the block's result or Kotlin's suspension marker, with the result
        // delivered later through continuation.
        return BuildersKt.withContext(dispatchers.getIo(), new AcquirerConnectRepository$getConnectLink$2(this, request, null), continuation);
    }
}
