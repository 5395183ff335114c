/*
 * Declares the call that obtains an acquirer connection link; bankAccountSbpInfo is the only
 * optional argument, and the accepted and refused return URLs are plain strings.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirerConnect

import com.cyrabex.samoz.samozan.new_arch.data.BankAccountType
import com.cyrabex.samoz.samozan.server.model.BankAccountSbpInfo
import com.cyrabex.samoz.samozan.server.response.AcquirerConnectLinkResponse

import io.reactivex.Single

interface IAcquirerConnectInteractor {
    fun getAcquirerConnectLink(
        acquirerId: String,
        bankAccountType: BankAccountType,
        bankAccountSbpInfo: BankAccountSbpInfo?,
        acceptedReturnUrl: String,
        refusedReturnUrl: String
    ): Single<AcquirerConnectLinkResponse>
}
