/*
 * Requests an acquirer connection link. The acquirer id, account type, optional SBP account
 * details and the two return URLs are packed into one request object, which goes through the
 * repository subscribed on the IO pool.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirerConnect

import com.cyrabex.samoz.samozan.new_arch.data.BankAccountType
import com.cyrabex.samoz.samozan.new_arch.domain.acquirerConnect.IAcquirerConnectRepository
import com.cyrabex.samoz.samozan.server.model.BankAccountSbpInfo
import com.cyrabex.samoz.samozan.server.request.AcquirerConnectLinkRequest
import com.cyrabex.samoz.samozan.server.response.AcquirerConnectLinkResponse

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AcquirerConnectInteractor(
    private val repository: IAcquirerConnectRepository
) : IAcquirerConnectInteractor {
    override fun getAcquirerConnectLink(
        acquirerId: String,
        bankAccountType: BankAccountType,
        bankAccountSbpInfo: BankAccountSbpInfo?,
        acceptedReturnUrl: String,
        refusedReturnUrl: String
    ): Single<AcquirerConnectLinkResponse> =
        repository
            .getConnectLink(AcquirerConnectLinkRequest(
                acquirerId,
                bankAccountType,
                bankAccountSbpInfo,
                acceptedReturnUrl,
                refusedReturnUrl
            ))
            .subscribeOn(Schedulers.io())
}
