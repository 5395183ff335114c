/*
 * Holds an acquirer id, an account type that defaults to SBP, optional SBP account details, and
 * return URLs for the accepted and refused outcomes.
 */
package com.cyrabex.samoz.samozan.server.request

import com.cyrabex.samoz.samozan.new_arch.data.BankAccountType
import com.cyrabex.samoz.samozan.server.model.BankAccountSbpInfo

data class AcquirerConnectLinkRequest(
    val acquirerId: String = "",
    val bankAccountType: BankAccountType = BankAccountType.SBP,
    val bankAccountSbp: BankAccountSbpInfo?,
    val acceptedReturnUrl: String = "",
    val refusedReturnUrl: String = ""
)
